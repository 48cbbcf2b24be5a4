/*
 * Wraps a list of Friend records under the "friends" key. init checks its own "_t" and appends one
 * Friend per array entry. toJSON writes each entry back into a new array, which is empty when the
 * list is empty.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Friends extends ApiStruct {
    public List<Friend> friends = new ArrayList<Friend>();

    public boolean noCheck = false;

    public Friends() {
        _T = 5002;
        _CL = "D\\Elementi__Friends";
    }

    public Friends(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5002;
        _CL = "D\\Elementi__Friends";
        this.noCheck = noCheck;
        init(jo);
    }

    public Friends(JSONObject jo) throws Exception {
        _T = 5002;
        _CL = "D\\Elementi__Friends";
        init(jo);
    }

    public static Friends cast(JSONObject jo) throws Exception {
        Friends f = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5002) {
                f = new Friends(jo);
            } else {
                return null;
            }
        }
        return f;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }


            // Each entry goes through the checking Friend constructor, so an element with a
            // mismatched "_t" throws even if this wrapper was built with noCheck; a non-object
            // entry gives an all-null Friend.
            if (jo.has("friends") && !jo.isNull("friends")) {
                final JSONArray friends = jo.optJSONArray("friends");
                // Entries are appended, so calling init twice on one instance duplicates them.
                for (int i = 0; i < friends.length(); ++i) {
                    this.friends.add(new Friend(friends.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        JSONArray friends = new JSONArray();
        for (Friend item : this.friends) {
            friends.put(item.toJSON());
        }
        jo.put("friends", friends);

        return jo;
    }

}
