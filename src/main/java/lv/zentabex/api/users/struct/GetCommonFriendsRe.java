/*
 * Holds one page of a UserDefault list of type 1438, with count, pg and pgs numbers alongside it.
 * init verifies the "_t" tag unless noCheck is set, reads the three numbers with optInt and builds
 * a UserDefault from each element of "users". toJSON writes all four keys back.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCommonFriendsRe extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    public Integer pg;
    public Integer pgs;
    /**
     * Created with the object, so init can append to it directly, and an absent "users" key leaves
     * it empty.
     */
    public List<UserDefault> users = new ArrayList<UserDefault>();

    public GetCommonFriendsRe() {
        _T = 1438;
        _CL = "Users__GetCommonFriendsRe";
    }

    public GetCommonFriendsRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 1438;
        _CL = "Users__GetCommonFriendsRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetCommonFriendsRe(JSONObject c) throws Exception {
        _T = 1438;
        _CL = "Users__GetCommonFriendsRe";
        init(c);
    }

    public static GetCommonFriendsRe cast(JSONObject c) throws Exception {
        GetCommonFriendsRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 1438) return null;
            out = new GetCommonFriendsRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Missing or non-numeric values become 0 rather than null, so {"pg":2} gives count 0, pg 2
        // and pgs 0.
        this.count = c.optInt("count");
        this.pg = c.optInt("pg");
        this.pgs = c.optInt("pgs");
        if (c.has("users") && ! c.isNull("users")) {
            JSONArray ja = c.optJSONArray("users");
            for (int i = 0; i < ja.length(); i++) {
                // Elements are appended, so calling init again on the same object adds the users a
                // second time.
                this.users.add(new UserDefault(ja.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        out.put("count", this.count);
        out.put("pg", this.pg);
        out.put("pgs", this.pgs);
        JSONArray _users = new JSONArray();
        for (UserDefault _s : this.users) {
            _users.put(_s.toJSON());
        }
        out.put("users", _users);
        return out;
    }
}
