/*
 * Holds one page of cards: init builds a CardItem for each entry of the items array and reads pgs,
 * and toJSON writes both back with _t value 2601. Construction runs init, which throws on a
 * different _t unless noCheck is true, while cast returns null for a missing or different _t.
 */
package lv.zentabex.api.special.drogaspasts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardsRe extends ApiStruct {

    public boolean noCheck = false; /**< Vai vajag pārbaudīt atbildēs nākošo objektu tipus */

    public List<CardItem> items = new ArrayList<>();
    public Integer pgs;

    {
        _T = 2601;
        _CL = "Special\\Drogaspasts__GetCardsRe";
    }

    public GetCardsRe() {
    }

    public GetCardsRe(JSONObject source, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(source);
    }

    public GetCardsRe(JSONObject source) throws Exception {
        init(source);
    }

    public static GetCardsRe cast(JSONObject source) throws Exception {
        GetCardsRe ret = null;
        if (source != null && source.has("_t")) {
            if (source.optInt("_t") != 2601)
                return null;
            ret = new GetCardsRe(source);
        }
        return ret;
    }

    public void init(JSONObject source) throws Exception {
        if (source == null)
            return;

        if (!noCheck && source.has("_t") && source.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (source.has("items") && !source.isNull("items")) {
            JSONArray items = source.optJSONArray("items");
            // Cards are appended and the list is never cleared, so a second init on one object
            // keeps the earlier cards; each entry uses the one-argument CardItem constructor, so
            // its type check runs even when this object's noCheck is true, and a non-object entry
            // gives a CardItem with every field null.
            for (int i = 0; i < items.length(); i++)
                this.items.add(new CardItem(items.optJSONObject(i)));
        }
        // optInt leaves pgs at 0 when the key is missing.
        pgs = source.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        JSONArray items = new JSONArray();
        for (CardItem item : this.items)
            items.put(item.toJSON());
        ret.put("items", items);
        ret.put("pgs", pgs);
        return ret;
    }
}
