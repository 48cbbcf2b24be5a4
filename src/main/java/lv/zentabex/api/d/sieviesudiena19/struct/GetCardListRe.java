/*
 * Wraps a page of card records (type 4292). init turns the "items" array into CardItem objects and
 * reads pgs and total, and toJSON rebuilds the array from each card's own toJSON. Nested cards go
 * through the one-argument CardItem constructor, so their "_t" tags are checked even when this
 * object was built with noTypeCheck.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardListRe extends ApiStruct {
    /**
     * Starts empty and init only appends to it, so calling init twice on one instance keeps the
     * first batch and adds the second after it.
     */
    public List<lv.zentabex.api.d.sieviesudiena19.struct.CardItem> items = new ArrayList<lv.zentabex.api.d.sieviesudiena19.struct.CardItem>();
    public Integer pgs;
    public Integer total;

    public boolean noCheck = false;


    public GetCardListRe() {
        super();
        _T = 4292;
        _CL = "D\\Sieviesudiena19__GetCardListRe";
    }

    public GetCardListRe(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4292;
        _CL = "D\\Sieviesudiena19__GetCardListRe";

        noCheck = noTypeCheck;
        init(json);
    }

    public GetCardListRe(JSONObject json) throws Exception {
        super();
        _T = 4292;
        _CL = "D\\Sieviesudiena19__GetCardListRe";

        init(json);
    }

    public static GetCardListRe cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4292) {
                return new GetCardListRe(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // A missing or null "items" key leaves the list as it was; an empty array adds nothing.
        if (!json.has("items") || json.isNull("items")) {
        } else {
            JSONArray items_array = json.optJSONArray("items");
            for (int i = 0; i < items_array.length(); i++) {
                CardItem tmp;
                // optJSONObject returns null for a non-object element, which gives a CardItem with
                // every field null rather than an error; an element with a different "_t" throws
                // and stops the parse.
                tmp = new CardItem(items_array.optJSONObject(i));
                items.add(tmp);
            }
        }


        // Both page values default to 0 when absent.
        pgs = json.optInt("pgs");


        total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The array is put unconditionally, so output carries "items":[] when there are no cards.
        JSONArray items_array = new JSONArray();
        for (CardItem de : items) {
            items_array.put(de.toJSON());
        }
        json.put("items", items_array);


        json.put("pgs", pgs);


        json.put("total", total);


        return json;
    }

}
