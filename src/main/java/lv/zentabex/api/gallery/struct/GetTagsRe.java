/*
 * Reads and writes a JSON object tagged "_t" 89 that holds a count and a table of SelectedUser
 * values keyed by integer. init accepts the table either as an object keyed by numeric strings or
 * as an array keyed by position. toJSON always writes it as an object, and cast returns null for a
 * missing or foreign tag.
 */
package lv.zentabex.api.gallery.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTagsRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer count;
    /** 
    * User info 
    * @see SelectedUser
    */
    public Map<Integer, SelectedUser> users = new HashMap<>();

    public GetTagsRe() {
        this._T = 89;
        this._CL = "Gallery__GetTagsRe";
    }

    public GetTagsRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 89;
        this._CL = "Gallery__GetTagsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetTagsRe(JSONObject json) throws Exception {
        this._T = 89;
        this._CL = "Gallery__GetTagsRe";
        init(json);
    }

    public static GetTagsRe cast(JSONObject json) throws Exception {
        GetTagsRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 89) return null;
            obj = new GetTagsRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or non-numeric count becomes 0, never null.
        count = json.optInt("count");
        if(json.has("users") && !json.isNull("users")) {
            // A value that is neither an object nor an array leaves users as it was.
            Object map = json.opt("users");
            if(map instanceof JSONObject) {
                JSONObject json_values = (JSONObject) map;
                Iterator<String> keys = json_values.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    // Keys go through Integer.parseInt, so {"7":{...}} stores key 7, and a key
                    // such as "x" or one beyond int range throws NumberFormatException, stopping
                    // init partway.
                    users.put(Integer.parseInt(key), new SelectedUser(json_values.optJSONObject(key)));
                }
            } else
            if(map instanceof JSONArray) {
                JSONArray json_array = (JSONArray) map;
                for(int i =0 ; i < json_array.length(); i++) {
                    // The array form uses the index as the key, so the third element lands under
                    // 2.
                    users.put(i, new SelectedUser(json_array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        JSONObject usersRe = new JSONObject();
        for(Map.Entry<Integer, SelectedUser> entry : users.entrySet()) {
            // Array input therefore comes back as an object with keys "0", "1" and so on.
            usersRe.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("users", usersRe);

        return json;
    }
}
