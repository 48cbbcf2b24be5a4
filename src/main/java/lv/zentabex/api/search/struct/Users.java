/*
 * Holds the users found for one type number, as used in the types list of AllRe. init reads the
 * type number and turns each element of the users array into a User through User.cast, after the
 * usual _t check that noCheck can skip. toJSON writes the type and the users array back. cast
 * returns null when _t is missing or differs.
 */
package lv.zentabex.api.search.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Search users by type result
     */
    public Integer type;

    /**
     * Search users by type result
     */
    public List<User> users = new ArrayList<User>();

    /**
     * Search users by type result
     */
    public Users() {
        this._T = 1063;
        this._CL = "Search__Users";
    }
    /**
     * Search users by type result
     */
    public Users(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 1063;
        this._CL = "Search__Users";
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * Search users by type result
     */
    public Users(JSONObject obj) throws Exception {
        this._T = 1063;
        this._CL = "Search__Users";
        init(obj);
    }

    public static Users cast(JSONObject obj) throws Exception {
        if(obj == null || !obj.has("_t")) return null;
        if(obj.optInt("_t") != 1063) return null;
        return new Users(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) return;
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");


        // A missing or non-numeric type becomes 0 through optInt.
        this.type = obj.optInt("type");

        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray jsonArray = obj.optJSONArray("users");
            for(int i = 0; i < jsonArray.length(); i++) {
                // Each element is converted by User.cast and appended in array order.
                this.users.add(User.cast(jsonArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("type", this.type);

        // The users array is always written, even when the list is empty.
        JSONArray usersArray = new JSONArray();
        for(User item : this.users) {
            usersArray.put(item.toJSON());
        }
        obj.put("users", usersArray);

        return obj;
    }
}
