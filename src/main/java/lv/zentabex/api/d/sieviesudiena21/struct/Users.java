/*
 * A page of User values with a page count, parsed from JSON under type number 5418 and written
 * back by toJSON. Every constructor creates the list before init so that init can append; init
 * reads pgs first, then passes each array element through User.cast. cast returns null when "_t"
 * is absent or different, whereas init throws on a mismatch unless noCheck is set or "_t" is
 * absent.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Users extends ApiStruct {
    public Integer pgs;
    public List<User> users;
    public boolean noCheck = false;

    public Users() {
        this.users = new ArrayList();
        this._T = 5418;
        this._CL = "D\\Sieviesudiena21__Users";
    }

    public Users(JSONObject obj, boolean noCheck) throws Exception {
        this.users = new ArrayList();
        this._T = 5418;
        this._CL = "D\\Sieviesudiena21__Users";
        this.noCheck = noCheck;
        init(obj);
    }

    public Users(JSONObject obj) throws Exception {
        this.users = new ArrayList();
        this._T = 5418;
        this._CL = "D\\Sieviesudiena21__Users";
        init(obj);
    }

    public static Users cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5418) {
                return null;
            }
            return new Users(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                // optInt gives 0 for a missing pgs.
                this.pgs = Integer.valueOf(obj.optInt("pgs"));
                // A missing or JSON-null "users" leaves the list empty; a second init call appends
                // to the existing list.
                if (obj.has("users") && !obj.isNull("users")) {
                    JSONArray tmpArray = obj.optJSONArray("users");
                    for (int i = 0; i < tmpArray.length(); i++) {
                        // Each element is added as whatever User.cast returns, including for a
                        // non-object entry, where optJSONObject gives null.
                        this.users.add(User.cast(tmpArray.optJSONObject(i)));
                    }
                }
            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("pgs", this.pgs);
        JSONArray tmpArray0 = new JSONArray();
        for (User v : this.users) {
            tmpArray0.put(v.toJSON());
        }
        json.put("users", tmpArray0);
        return json;
    }
}
