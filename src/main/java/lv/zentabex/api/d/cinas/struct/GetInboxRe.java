/*
 * Parses one page of inbox entries from a JSON record tagged 5208, together with a nullable paid
 * flag and the integer pgs; toJSON writes the same three keys back, with items always present as
 * an array.
 */
package lv.zentabex.api.d.cinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {
    public Boolean isPaid;
    public List<InboxItem> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;

    public GetInboxRe() {
        this._T = 5208;
        this._CL = "D\\Cinas__GetInboxRe";
    }

    public GetInboxRe(JSONObject data, boolean noCheck) throws Exception {
        this._T = 5208;
        this._CL = "D\\Cinas__GetInboxRe";
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetInboxRe(JSONObject data) throws Exception {
        this._T = 5208;
        this._CL = "D\\Cinas__GetInboxRe";
        init(data);
    }

    public static GetInboxRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5208) return null;
        return new GetInboxRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        
        // isNull is true for both an absent key and JSON null, so either case leaves isPaid null
        // rather than false.
        isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        if (data.has("items") && !data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            for (int i=0;i<list.length();i++) {
                // A non-object element arrives as null, and InboxItem.init returns early on null,
                // so it becomes an item with every field null instead of being skipped.
                items.add(new InboxItem(list.optJSONObject(i)));
            }
        }
        
        // Read after the list, pgs falls back to 0 when missing, so a caller cannot tell an absent
        // value from zero.
        pgs = data.optInt("pgs");
        
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("isPaid", isPaid);
        JSONArray listitems = new JSONArray();
        for (InboxItem iterator : items) {
            listitems.put(iterator.toJSON());
        }
        data.put("items", listitems);
        data.put("pgs", pgs);
        return data;
    }
}
