/*
 * Reads a JSON record tagged 5020 that holds a "users" array into a list of User objects, and
 * writes the list back as an array. Each entry is parsed by User's checking constructor, so one
 * element with a wrong tag aborts the whole load with an exception.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Friends extends ApiStruct {
    public boolean noCheck = false;
    /**
     * Starts as an empty list rather than null, so toJSON always emits a "users" array, empty when
     * nothing was loaded.
     */
    public List<User> users = new ArrayList<>();

    public Friends() {
        _T = 5020;
        _CL = "D\\Lieldienas20__Friends";
    }

    public Friends(JSONObject json, boolean noCheck) throws Exception {
        _T = 5020;
        _CL = "D\\Lieldienas20__Friends";
        this.noCheck = noCheck;
        init(json);
    }

    public Friends(JSONObject json) throws Exception {
        _T = 5020;
        _CL = "D\\Lieldienas20__Friends";
        init(json);
    }

    public static Friends cast(JSONObject json) throws Exception {
        Friends result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5020) {
                result = new Friends(json);
            } else {
                return null;
            }
        }
        return result;
    }

    /**
     * init appends to users instead of replacing it, so calling it again on the same object keeps
     * the earlier entries.
     */
    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        if(json.has("users") && !json.isNull("users")) {
            JSONArray array = json.optJSONArray("users");
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for a non-object element, and User's init returns at
                // once on null. Such an element therefore becomes a User with every field unset;
                // for example, [{...}, 7] yields two entries.
                users.add(new User(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray usersJson = new JSONArray();
        for(User item: users) {
            usersJson.put(item.toJSON());
        }
        json.put("users", usersJson);
        return json;
    }
}
