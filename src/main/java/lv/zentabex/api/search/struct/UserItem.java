/*
 * Holds one search hit: a user profile and a flag saying whether the user can be selected. init
 * fills both from JSON after the _t check, unless noCheck is set. toJSON writes them back, with
 * null where a value is absent. cast returns null when _t is missing or differs.
 */
package lv.zentabex.api.search.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class UserItem extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Found user profile
     */
    public User user;

    /**
     * Is user selectable
     */
    public Boolean selectable;

    /**
     * Found user stats and profile object
     */
    public UserItem() {
        this._T = 3165;
        this._CL = "Search__UserItem";
    }
    /**
     * Found user stats and profile object
     */
    public UserItem(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 3165;
        this._CL = "Search__UserItem";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Found user stats and profile object
     */
    public UserItem(JSONObject obj) throws Exception {
        this._T = 3165;
        this._CL = "Search__UserItem";
        init(obj);
    }

    public static UserItem cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 3165) return null;
        return new UserItem(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");



        // isNull is true for a missing key as well as for a JSON null, so selectable stays null
        // unless the key is present. A present value that is not a boolean becomes false.
        this.selectable = (obj.isNull("selectable")) ? null : (Boolean) obj.optBoolean("selectable");

        // user is assigned only when the key holds a non-null value; otherwise it keeps its
        // current value.
        if(obj.has("user") && !obj.isNull("user")) {
            this.user = User.cast(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);



        obj.put("selectable", this.selectable);

        if(this.user == null) obj.put("user", this.user);
        else obj.put("user", this.user.toJSON());

        return obj;
    }
}
