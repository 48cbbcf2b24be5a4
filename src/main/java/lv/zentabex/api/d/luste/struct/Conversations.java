/*
 * Holds one page of conversations together with its page count and total, read from JSON and
 * written back. init checks the "_t" tag like the sibling structures, then turns each element of
 * the "items" array into a Conversation. toJSON rebuilds the array from the list by calling each
 * element's toJSON.
 */
package lv.zentabex.api.d.luste.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Starts empty and init only appends to it, so calling init twice on one object leaves both
     * sets of conversations in the list.
     */
    public List<Conversation> items = new ArrayList<Conversation>();

    /** Количество страниц результатов*/
    public Integer pgs;

    /** Общее количество диалогов*/
    public Integer total;


    public Conversations() {
        _T = 5957; _CL = "D\\Luste__Conversations";
    }

    public Conversations(JSONObject data, boolean noCheck) throws Exception {
        _T = 5957; _CL = "D\\Luste__Conversations";
        this.noCheck = noCheck;
        init(data);
    }

    public Conversations(JSONObject data) throws Exception {
        _T = 5957; _CL = "D\\Luste__Conversations";
        init(data);
    }

    public static Conversations cast(JSONObject data) throws Exception {
        Conversations re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5957) return null; // can't cast
            re = new Conversations(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("items") && !data.isNull("items")) {
            JSONArray d = data.optJSONArray("items");
            JSONObject od;
            for(int i = 0; i < d.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and
                // Conversation.init returns early on null, so such an element becomes an empty
                // Conversation. Each element is checked with noCheck false, whatever this object's
                // own flag is.
                od = d.optJSONObject(i);
                items.add(new Conversation(od));
            }
        }
        // Missing counts become 0 through optInt, not null.
        pgs = data.optInt("pgs");
        total = data.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        JSONArray d = new JSONArray();
        for (Conversation e : items) {
            d.put(e.toJSON());
        }
        data.put("items", d);
        data.put("pgs", pgs);
        data.put("total", total);
        return data;
    }
}
