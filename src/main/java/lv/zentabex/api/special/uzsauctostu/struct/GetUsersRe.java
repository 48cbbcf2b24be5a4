/*
 * Holds the parsed GetUsers reply, a list of User objects: init appends each element of the JSON
 * users array via User.cast, and toJSON writes the list back as an array. init throws when the
 * JSON carries a _t other than 2630, unless noCheck is set.
 */
package lv.zentabex.api.special.uzsauctostu.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Starts empty and init only appends, so calling init twice on one object duplicates entries.
     */
    public List<User> users = new ArrayList<>();

    public GetUsersRe() {
        _T        = 2630;
        _CL = "Special\\Uzsauctostu__GetUsersRe";
    }

    public static GetUsersRe cast(JSONObject json) throws Exception {
        GetUsersRe item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 2630) {
                item = new GetUsersRe(json);
            }
        }

        return item;
    }

    public GetUsersRe(JSONObject json, boolean noCheck) throws Exception {
        _T        = 2630;
        _CL = "Special\\Uzsauctostu__GetUsersRe";
        this.noCheck = noCheck;
        // noCheck must be assigned before init runs, because init reads it.
        init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        _T        = 2630;
        _CL = "Special\\Uzsauctostu__GetUsersRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // An absent or JSON-null users key leaves the list empty; elements keep their array order.
        if (json.has("users") && !json.isNull("users")) {
            JSONArray items = json.optJSONArray("users");
            for (int i = 0 ; i < items.length(); i++) {
                this.users.add(User.cast(items.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();
        val.put("_t", _T);

        JSONArray vals = new JSONArray();
        for (User item : this.users) {
            vals.put(item.toJSON());
        }
        // Always written, as an empty array [] when the list is empty.
        val.put("users", vals);

        return val;
    }
}
