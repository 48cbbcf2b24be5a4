/*
 * Wraps a list of Message objects read from the "items" array of a JSONObject tagged 4951, and
 * toJSON writes them back in the same order. Unlike Conversations, it carries no paging fields.
 */
package lv.zentabex.api.d.mur.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// _t = 4951
public class Messages extends ApiStruct {
    // optional, default: false
    public boolean noCheck = false;

    public Messages() {
        _T = 4951;
        _CL = "D\\Mur__Messages";
    }

    public Messages(JSONObject src, boolean noCheck) throws Exception {
        _T = 4951;
        _CL = "D\\Mur__Messages";
        this.noCheck = noCheck;
        init(src);
    }

    public Messages(JSONObject src) throws Exception {
        _T = 4951;
        _CL = "D\\Mur__Messages";
        init(src);
    }

    public static Messages cast(JSONObject src) throws Exception {
        if(src==null || !src.has("_t")) return null;
        final int type = src.optInt("_t");
        if(type!=4951) return null;
        return new Messages(src);
    }

    public void init(JSONObject src) throws Exception {
        if(src==null) return;
        if(!this.noCheck && src.has("_t")) {
            if(src.optInt("_t")!=this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // A missing or JSON-null "items" leaves the list empty. Each element is parsed strictly,
        // so one element tagged other than 4949 throws out of init, with the earlier elements
        // already added.
        if(src.has("items") && !src.isNull("items")) {
            JSONArray arr = src.optJSONArray("items");
            for(int i=0; i<arr.length(); i++) {
                items.add(new Message(arr.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", this._T);
        // This local array shadows the field, which is why the loop names this.items explicitly.
        JSONArray items = new JSONArray();
        for(Message it: this.items) items.put(it.toJSON());
        root.put("items", items);
        return root;
    }

    public List<Message> items = new ArrayList<Message>();
}
