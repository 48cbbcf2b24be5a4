/*
 * Parsed reply of the friends request: a count, a page count pgs and a list of users, each read
 * through User.cast. init checks _t against this type unless noCheck is set, then fills the
 * fields; toJSON writes them back, with null users kept as null entries. cast returns null for
 * null input, input without _t, or a different _t.
 */
package lv.zentabex.api.d.zentabex14.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsRe extends ApiStruct {
    
    public boolean noCheck = false;
    
    public Integer count;
    
    public List<User> users = new ArrayList<>();
    
    public Integer pgs;
    
    public GetFriendsRe() {
        _T = 3806;
        _CL = "D\\Zentabex14__GetFriendsRe";
    }
    
    public GetFriendsRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3806;
        _CL = "D\\Zentabex14__GetFriendsRe";
        // Set before init runs, because init is what reads noCheck.
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetFriendsRe(JSONObject data) throws Exception {
        _T = 3806;
        _CL = "D\\Zentabex14__GetFriendsRe";
        init(data);
    }
    
    public static GetFriendsRe cast(JSONObject data) throws Exception {
        GetFriendsRe obj = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3806) {
                return null;
            }
            obj = new GetFriendsRe(data);
        }
        return obj;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        // JSON without _t passes unchecked; only a present, different _t throws.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        
        // optInt turns a missing or non-numeric value into 0, so count and pgs are never null once
        // init has read a non-null object.
        count = data.optInt("count");
        
        pgs = data.optInt("pgs");
        // Entries are appended to the existing list in array order; an item that is not a JSON
        // object reaches User.cast as null.
        if (data.has("users") && !data.isNull("users")) {
            JSONArray jarr = data.optJSONArray("users");
            for (int i = 0; i < jarr.length(); i++) {
                    users.add(User.cast(jarr.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("count", count);
        obj.put("pgs", pgs);
        {
            JSONArray jarr = new JSONArray();
            for (User cls : users) {
                // User.cast may have stored null entries
                jarr.put((cls == null ? null : cls.toJSON()));
            }
            obj.put("users", jarr);
        }
        return obj;
    }
}
