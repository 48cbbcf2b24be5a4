/*
 * Wraps a list of Message records under type code 5404, without the page counts that Conversations
 * and Votes carry. init fills items from the "items" array, and toJSON rebuilds that array from
 * each message's toJSON.
 */
package lv.zentabex.api.d.dodrozi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends ApiStruct {
    public List<Message> items;

    public Messages() {

        // The list must exist before init, which only appends to it.
        items = new ArrayList<Message>();
        _T = 5404;
        _CL = "D\\Dodrozi__Messages";
    }

    public Messages(JSONObject json) throws Exception {
        items = new ArrayList<Message>();
        _T = 5404;
        _CL = "D\\Dodrozi__Messages";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Messages(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<Message>();
        _T = 5404;
        _CL = "D\\Dodrozi__Messages";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // An absent or JSON-null "items" leaves the list empty.
        if (json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            for (int j = 0; j < array.length(); ++j) {
                // Each element goes through the Message constructor, so one element with a
                // different "_t" throws and leaves the earlier elements in the list. A non-object
                // element becomes an empty Message.
                items.add(new Message(array.optJSONObject(j)));
            }
        }
    }

    public static Messages cast(JSONObject json) throws Exception {
        Messages res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5404) {
                return null;
            }
            res = new Messages(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The array is written even when empty, so a default Messages serializes with "items": [].
        JSONArray items_arr = new JSONArray();
        for (Message obj_s : items) {
            items_arr.put(obj_s.toJSON());
        }
        json.put("items", items_arr);
        return json;
    }
}
