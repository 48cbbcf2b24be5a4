/*
 * Holds a list of users plus an integer pgs, tagged 3760, as the reply of GetReceivers. init reads
 * pgs with optInt, so it is 0 when missing, and appends each element of "users" through User.cast
 * in array order. toJSON writes pgs and a users array built from each user's own toJSON.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserList extends ApiStruct {
    public boolean noCheck = false;
    public Integer pgs;
    public List<User> users = new ArrayList<>();
    public UserList() {
        _T = 3760;
        _CL = "D\\Sieviesudiena18__UserList";
    }
    public UserList(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3760;
        _CL = "D\\Sieviesudiena18__UserList";
        this.noCheck = noCheck;
        init(obj);
    }
    public UserList(JSONObject obj) throws Exception {
        _T = 3760;
        _CL = "D\\Sieviesudiena18__UserList";
        init(obj);
    }

    public static UserList cast(JSONObject obj) throws Exception {
        UserList response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3760) {
                response = new UserList(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        // The check runs before any field is read, so a mismatched tag throws before the instance
        // is touched.
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        pgs = obj.optInt("pgs");
        if(obj.has("users") && !obj.isNull("users")) {
            JSONArray a = obj.optJSONArray("users");
            // Users are appended to the existing list, so a second init on the same instance keeps
            // the earlier users ahead of the new ones.
            for(int i = 0; i < a.length(); i++) {
                users.add(User.cast(a.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        obj.put("pgs", pgs);
        JSONArray _users = new JSONArray();
        for(User val : users) {
            _users.put(val.toJSON());
        }
        obj.put("users", _users);
        return obj;
    }
}
