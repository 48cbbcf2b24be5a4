/*
 * Response for a page of cards. init checks "_t", builds a CardItem from each element of "items"
 * and reads loadMore. toJSON writes the same shape back, and cast parses only JSON whose "_t"
 * matches this type.
 */
package lv.zentabex.api.d.kartinas15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets a list of cards.
 *
 */
public class GetCardListRe extends ApiStruct {

    public GetCardListRe(JSONObject json) throws Exception {
        super();
        init(json);
    }

    public GetCardListRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this.noCheck = noCheck;
        init(json);
    }

    public GetCardListRe() {
        super();
    }

    public boolean noCheck = false;

    public static GetCardListRe cast(JSONObject json) throws Exception {
        GetCardListRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1111) {
                return null;
            }
            item = new GetCardListRe(json);
        }
        return item;
    }

    {
        _T = 1111;
        _CL = "D\\Kartinas15__GetCardListRe";
    }

    /**
     * cards
     */
    public List<CardItem> items = new ArrayList<CardItem>();
    /**
     * Whether you get another lot
     */
    public Boolean loadMore;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // JSON lacking "_t" is accepted; a different "_t" throws unless the two-argument
        // constructor set noCheck.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (json.has("items") && !json.isNull("items")) {
            JSONArray itemsArray = json.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // optJSONObject yields null for a non-object element, and CardItem's init returns
                // at once on null, so such an element becomes a CardItem with every field null.
                items.add(new CardItem(itemsArray.optJSONObject(i)));
            }
        }
        // isNull is also true for a missing key, so loadMore stays null unless the key holds a
        // value; otherwise optBoolean reads it.
        loadMore = json.isNull("loadMore") ? null : json.optBoolean("loadMore");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        JSONArray itemsArray = new JSONArray();
        for (CardItem items : items)
            itemsArray.put(items.toJSON());
        json.put("items", itemsArray);
        json.put("loadMore", loadMore);

        return json;
    }
}
