/*
 * Decodes and encodes a page of CardItem entries plus a pgs count, using the same tag check, cast
 * and toJSON pattern as the other structs in this package. init walks the "items" array and builds
 * one CardItem per element. toJSON rebuilds the array from each item's own toJSON.
 */
package lv.zentabex.api.d.pasts22.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ApiStruct {

    /**
     * Initialised before any constructor body runs, so init can append to it. Calling init again
     * on the same object adds to the existing entries rather than replacing them.
     */
    public List<CardItem> items = new ArrayList<CardItem>();
    public Integer pgs;
    public boolean noCheck = false;

    public CardList() {
        super();
        this._CL = "D\\Pasts22__CardList";
        this._T = 5894;
    }

    public CardList(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__CardList";
        this._T = 5894;
        init(data);
    }

    public CardList(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__CardList";
        this._T = 5894;
        this.noCheck = noCheck;
        init(data);
    }

    public static CardList cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5894) {
                return null;
            } else {
                return new CardList(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("items") && !data.isNull("items")) {
            JSONArray jsonArray = data.optJSONArray("items");
            for (int i=0; i<jsonArray.length(); i++) {
                // The nested CardItem is built with its own tag check on, regardless of this
                // list's noCheck. An element that is not an object gives null here, and
                // CardItem.init returns early, leaving an empty item.
                items.add(new lv.zentabex.api.d.pasts22.struct.CardItem(jsonArray.optJSONObject(i)));
            }
        }
        // A missing or non-numeric "pgs" becomes 0 here, not null.
        this.pgs = data.optInt("pgs");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        JSONArray jsonArrayitems = new JSONArray();
        for(ApiStruct o: this.items) {
            jsonArrayitems.put(o.toJSON());
        }
        result.put("items",jsonArrayitems);
        result.put("pgs",this.pgs);

        return result;
    }

}
