/*
 * Carries a list of users along with a count, a paid flag, a pgs value and a nested TypeItem. The
 * constructors set the tag 1739 before init runs. init appends one entry per element of the
 * "users" array, in array order, and toJSON rebuilds that array from the list. Scalars follow the
 * same pattern as the sibling structs: integers default to 0 and the flag stays null when missing.
 */
package lv.zentabex.api.d.putni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Voters extends ApiStruct {
    public Integer count = null;
    public Boolean paid = null;
    public Integer pgs = null;
    public TypeItem type = null;
    /**
     * Starts as an empty list, so toJSON writes an empty array when no "users" key was read, and
     * callers can add entries without a null check.
     */
    public List<User> users = new ArrayList<User>();
	public boolean noCheck = false;

	public Voters() {
        _T = 1739;
        _CL = "D\\Putni__Voters";
	}

	public Voters(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 1739;
        _CL = "D\\Putni__Voters";
        this.noCheck = noCheck;
        init(jObj);
    }

	public Voters(JSONObject jObj) throws Exception {
        _T = 1739;
        _CL = "D\\Putni__Voters";
        init(jObj);
    }

	/**
	 * Returns null for null input, a missing "_t" or any tag other than 1739.
	 */
	public static Voters cast(JSONObject jObj) throws Exception {
        if (jObj != null) {
            if (!jObj.has("_t")) {
                return null;
            }
            if (jObj.optInt("_t") != 1739) {
                return null;
            }
            return new Voters(jObj);
        }
        return null;
    }

    public void init(final JSONObject jObj) throws Exception {
        if (jObj != null) {
            if (!noCheck && jObj.has("_t")) {
                if (jObj.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
            // count and pgs come from optInt and become 0 when missing. paid stays null when the
            // key is missing or JSON null.
            count = jObj.optInt("count");
            paid = jObj.isNull("paid") ? null : jObj.optBoolean("paid");
            pgs = jObj.optInt("pgs");
            if (jObj.has("type") && !jObj.isNull("type")) {
                type = new TypeItem(jObj.optJSONObject("type"));
            }
            if (jObj.has("users") && !jObj.isNull("users")) {
                // Each element passes through User.cast and is appended after whatever users
                // already holds. For example, an array of three objects adds three entries in the
                // same order.
                JSONArray _arr = jObj.optJSONArray("users");
                for (int i = 0; i < _arr.length(); i++) {
                    users.add(User.cast(_arr.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("count", count);
        jObj.put("paid", paid);
        jObj.put("pgs", pgs);
        if (type == null) {
            jObj.put("type", type);
        } else {
            jObj.put("type", type.toJSON());
        }
        // The "users" key is always written, even for an empty list, whereas a null type is
        // omitted.
        JSONArray _arr = new JSONArray();
        for (User _obj : users) {
            _arr.put(_obj.toJSON());
        }
        jObj.put("users", _arr);
        return jObj;
    }
}
