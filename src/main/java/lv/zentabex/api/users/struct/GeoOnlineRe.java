/*
 * Holds a decoded reply of type 3495 carrying a count, an optional country string, a pgs number
 * and a list of UserDefault entries. JSON comes in through cast or a constructor, and both route
 * to init, which checks the "_t" tag unless noCheck is set and then copies each key into the
 * public fields. toJSON writes the same keys back on top of the base class's output.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeoOnlineRe extends ApiStruct {
    /**
     * When true, init skips the "_t" comparison, so an object carrying any tag is accepted.
     */
    public boolean noCheck = false;

    public Integer count;
    public String country;
    public Integer pgs;
    public List<UserDefault> users = new ArrayList<UserDefault>();

    public GeoOnlineRe() {
        _T = 3495;
        _CL = "Users__GeoOnlineRe";
    }

    public GeoOnlineRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 3495;
        _CL = "Users__GeoOnlineRe";
        // Set before init runs because init reads it; assigning it afterwards would let the tag
        // check throw first.
        this.noCheck = noCheck;
        init(c);
    }

    public GeoOnlineRe(JSONObject c) throws Exception {
        _T = 3495;
        _CL = "Users__GeoOnlineRe";
        init(c);
    }

    public static GeoOnlineRe cast(JSONObject c) throws Exception {
        GeoOnlineRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 3495) return null;
            out = new GeoOnlineRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when "count" is missing or not numeric, so count is never null after
        // init.
        this.count = c.optInt("count");
        if (c.has("country") && ! c.isNull("country")) {
            this.country = c.optString("country", null);
        }
        this.pgs = c.optInt("pgs");
        if (c.has("users") && ! c.isNull("users")) {
            JSONArray ja = c.optJSONArray("users");
            for (int i = 0; i < ja.length(); i++) {
                this.users.add(new UserDefault(ja.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        out.put("count", this.count);
        out.put("country", this.country);
        out.put("pgs", this.pgs);
        JSONArray _users = new JSONArray();
        for (UserDefault _s : this.users) {
            _users.put(_s.toJSON());
        }
        out.put("users", _users);
        return out;
    }
}
