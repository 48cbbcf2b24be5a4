/*
 * GetFriendsRe wraps a list of users sent as JSON under type tag 4223. On the way in, init turns
 * each element of the "users" array into a UserDefault. On the way out, toJSON turns each entry
 * back into its JSON and adds the tag. cast returns an instance only for a matching "_t" and null
 * otherwise.
 */
package lv.zentabex.api.d.pikosanas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsRe extends ApiStruct {
    public GetFriendsRe() {
        super._T = 4223;
        super._CL = "D\\Pikosanas__GetFriendsRe";
    }

    public GetFriendsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 4223;
        super._CL = "D\\Pikosanas__GetFriendsRe";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetFriendsRe(JSONObject jsonObject) throws Exception {
        super._T = 4223;
        super._CL = "D\\Pikosanas__GetFriendsRe";

        init(jsonObject);
    }

    public static GetFriendsRe cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 4223)
                return new GetFriendsRe(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    /**
     * init reads this flag, so it must be set before init is called; the two-argument constructor
     * does that.
     */
    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // An absent or null "users" leaves the list unchanged. Entries are appended rather than
        // replacing the list, so a second init on the same instance adds to the earlier entries.
        if (jsonObject.has("users") && !jsonObject.isNull("users")) {
            JSONArray ja_users = jsonObject.optJSONArray("users");
            for (int i = 0; i < ja_users.length(); i++) {
                this.users.add(new UserDefault(ja_users.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        // An empty list still produces "users":[] rather than leaving the key out.
        JSONArray ja_users = new JSONArray();
        for (UserDefault item : users) {
            ja_users.put(item.toJSON());
        }
        jo.put("users", ja_users);

        return jo;
    }

    /**
     * The list starts empty and is filled only by init.
     */
    public List<UserDefault> users = new ArrayList<>();
}
