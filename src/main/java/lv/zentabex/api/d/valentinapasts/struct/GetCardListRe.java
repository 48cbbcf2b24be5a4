/*
 * Represents a paged list of cards: init turns each element of the "items" array into a CardItem
 * and reads the pgs and total counts, and toJSON rebuilds the array from each item's own toJSON.
 * Every constructor creates the items list before init, because init appends to it rather than
 * replacing it.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public GetCardListRe() {
        super();
        this._T = 4269;
        this._CL = "D\\Valentinapasts__GetCardListRe";
        // Created here so that a default-constructed instance serializes an empty "items" array
        // instead of failing on a null list.
        items = new ArrayList<>();

    }

    public GetCardListRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4269;
        this._CL = "D\\Valentinapasts__GetCardListRe";
        items = new ArrayList<>();

        this.noCheck = noCheck;
        this.init(json);
    }

    public GetCardListRe(JSONObject json) throws Exception {
        super();
        this._T = 4269;
        this._CL = "D\\Valentinapasts__GetCardListRe";
        items = new ArrayList<>();

        this.init(json);
    }

    public static lv.zentabex.api.d.valentinapasts.struct.GetCardListRe cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.GetCardListRe result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4269) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.GetCardListRe(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // A missing or JSON-null "items" leaves the list as it was, which is empty for a fresh
            // object. Repeated init calls append, so two calls on the same two-element array leave
            // four cards.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray items_array = json.optJSONArray("items");

                for (int i = 0; i < items_array.length(); i++) {
                    // A non-object element gives optJSONObject null, and the CardItem constructor
                    // then returns a card with every field null. The outer noCheck does not carry
                    // over, so a nested card whose "_t" is not 4265 throws here, ending init with
                    // the earlier cards already added and pgs and total unset.
                    this.items.add(new lv.zentabex.api.d.valentinapasts.struct.CardItem(items_array.optJSONObject(i)));
                }
            }

            // Both counts default to 0 when absent, so a response without paging data reads as pgs
            // 0 and total 0.
            this.pgs = json.optInt("pgs");

            this.total = json.optInt("total");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        JSONArray items_array = new JSONArray();
        for (lv.zentabex.api.d.valentinapasts.struct.CardItem items_array_item : this.items) {
            items_array.put(items_array_item.toJSON());
        }
        // The array key is written even when the list is empty, unlike the scalar fields, which
        // vanish when null.
        json.put("items", items_array);

        json.put("pgs", this.pgs);

        json.put("total", this.total);


        return json;
    }

    /* @var CardItem[] items */
    public List<lv.zentabex.api.d.valentinapasts.struct.CardItem> items;
    /* @var int pgs */
    public Integer pgs;
    /* @var int total */
    public Integer total;

}
