/*
 * Carries a list of users under type code 4281. init builds a UserDefault from each element of
 * "users", and toJSON writes them back by calling each user's toJSON. Every constructor allocates
 * the users list ahead of init, which only appends to it.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRe extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public GetUsersRe() {
        super();
        this._T = 4281;
        this._CL = "D\\Valentinapasts__GetUsersRe";
        users = new ArrayList<>();

    }

    public GetUsersRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4281;
        this._CL = "D\\Valentinapasts__GetUsersRe";
        users = new ArrayList<>();

        // Set before init so the "_t" comparison inside init honours it. It affects only this
        // object, not the UserDefault elements.
        this.noCheck = noCheck;
        this.init(json);
    }

    public GetUsersRe(JSONObject json) throws Exception {
        super();
        this._T = 4281;
        this._CL = "D\\Valentinapasts__GetUsersRe";
        users = new ArrayList<>();

        this.init(json);
    }

    public static lv.zentabex.api.d.valentinapasts.struct.GetUsersRe cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.GetUsersRe result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4281) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.GetUsersRe(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // An object with no "_t" passes and is read as a user list; a present code other than 4281
        // throws unless noCheck is set.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            if (json.has("users") && !json.isNull("users")) {
                JSONArray users_array = json.optJSONArray("users");

                for (int i = 0; i < users_array.length(); i++) {
                    // Each element goes straight to the UserDefault constructor, and a non-object
                    // element arrives there as null from optJSONObject. An exception from that
                    // constructor stops the loop, leaving the users already added in the list.
                    this.users.add(new lv.zentabex.api.users.struct.UserDefault(users_array.optJSONObject(i)));
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        JSONArray users_array = new JSONArray();
        for (lv.zentabex.api.users.struct.UserDefault users_array_item : this.users) {
            users_array.put(users_array_item.toJSON());
        }
        // "users" is written even when the list is empty, as an empty array.
        json.put("users", users_array);


        return json;
    }

    /* @var UserDefault[] users */
    public List<lv.zentabex.api.users.struct.UserDefault> users;

}
