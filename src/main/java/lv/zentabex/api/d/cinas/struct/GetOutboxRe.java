/*
 * Parses a page of outbox entries from a JSON record tagged 5210 into a list of OutboxItem objects
 * plus the integer pgs, and serializes them back in the same shape; each item's contents come from
 * its own init and toJSON.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    public List<OutboxItem> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;

    public GetOutboxRe() {
        this._T = 5210;
        this._CL = "D\\Cinas__GetOutboxRe";
    }

    /**
     * Unlike the one-argument form, this lets the caller skip the "_t" check for this object only;
     * each OutboxItem is still built with its own check enabled.
     */
    public GetOutboxRe(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5210;
        this._CL = "D\\Cinas__GetOutboxRe";
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetOutboxRe(JSONObject data) throws Exception {
        this._T = 5210;
        this._CL = "D\\Cinas__GetOutboxRe";
        init(data);
    }

    public static GetOutboxRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5210) return null;
        return new GetOutboxRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        if (data.has("items") && !data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            for (int i=0;i<list.length();i++) {
                // An element carrying a different "_t" makes OutboxItem.init throw, which aborts
                // this init and leaves the items parsed so far in the list.
                items.add(new OutboxItem(list.optJSONObject(i)));
            }
        }
        
        // A missing pgs reads as 0, never null.
        pgs = data.optInt("pgs");
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONArray listitems = new JSONArray();
        for (OutboxItem iterator : items) {
            listitems.put(iterator.toJSON());
        }
        data.put("items", listitems);
        data.put("pgs", pgs);
        return data;
    }
}
