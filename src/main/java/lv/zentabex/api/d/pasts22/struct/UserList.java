/*
 * Decodes and encodes one page of users and a pgs count from a JSONObject, following the package's
 * tag-checked init, null-returning cast and toJSON pattern. Each element of the "users" array goes
 * through User.cast, and toJSON rebuilds the array from each user's toJSON.
 */
package lv.zentabex.api.d.pasts22.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserList extends ApiStruct {

    public Integer pgs;
    public List<User> users = new ArrayList<User>();
    public boolean noCheck = false;

    public UserList() {
        super();
        this._CL = "D\\Pasts22__UserList";
        this._T = 5907;
    }

    public UserList(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__UserList";
        this._T = 5907;
        init(data);
    }

    public UserList(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__UserList";
        this._T = 5907;
        this.noCheck = noCheck;
        init(data);
    }

    public static UserList cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5907) {
                return null;
            } else {
                return new UserList(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // pgs is read before the users array and becomes 0 when the key is missing or not numeric.
        this.pgs = data.optInt("pgs");
        if(data.has("users") && !data.isNull("users")) {
            JSONArray jsonArray = data.optJSONArray("users");
            for (int i=0; i<jsonArray.length(); i++) {
                // Elements are appended in the source order, so index i in users matches index i
                // in the JSON array.
                users.add(User.cast(jsonArray.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        result.put("pgs",this.pgs);
        JSONArray jsonArrayusers = new JSONArray();
        // Each stored user is serialised through the ApiStruct toJSON, so a null entry in users
        // would make this loop throw.
        for(ApiStruct o: this.users) {
            jsonArrayusers.put(o.toJSON());
        }
        result.put("users",jsonArrayusers);

        return result;
    }

}
