/*
 * Holds one vote entry: an id, a responded flag that may stay null, a nested TypeItem and a User.
 * The constructors set the tag 1733 before calling init. Nested objects are read differently: type
 * is built with the TypeItem constructor, which throws on a wrong tag, and user goes through
 * User.cast. toJSON writes each field back, serializing the nested objects and leaving out any
 * that are null.
 */
package lv.zentabex.api.d.putni.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    public Integer id = null;
    public Boolean responded = null;
    public TypeItem type = null;
    public User user = null;
	public boolean noCheck = false;

	public VoteItem() {
        _T = 1733;
        _CL = "D\\Putni__VoteItem";
	}

	public VoteItem(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 1733;
        _CL = "D\\Putni__VoteItem";
        this.noCheck = noCheck;
        init(jObj);
    }

	public VoteItem(JSONObject jObj) throws Exception {
        _T = 1733;
        _CL = "D\\Putni__VoteItem";
        init(jObj);
    }

	/**
	 * Null input, a missing "_t" or any tag other than 1733 all yield null.
	 */
	public static VoteItem cast(JSONObject jObj) throws Exception {
        if (jObj != null) {
            if (!jObj.has("_t")) {
                return null;
            }
            if (jObj.optInt("_t") != 1733) {
                return null;
            }
            return new VoteItem(jObj);
        }
        return null;
    }

    public void init(final JSONObject jObj) throws Exception {
        if (jObj != null) {
            // Rejects a mismatched tag unless noCheck is set; an object without "_t" passes.
            if (!noCheck && jObj.has("_t")) {
                if (jObj.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
            id = jObj.optInt("id");
            // isNull is true both for a missing key and for JSON null, so responded stays null in
            // either case; otherwise optBoolean returns the value, or false when it cannot be read
            // as a boolean.
            responded = jObj.isNull("responded") ? null : jObj.optBoolean("responded");
            if (jObj.has("type") && !jObj.isNull("type")) {
                type = new TypeItem(jObj.optJSONObject("type"));
            }
            if (jObj.has("user") && !jObj.isNull("user")) {
                // The result of User.cast is stored as returned, whereas the nested type at the
                // branch above uses a constructor.
                user = User.cast(jObj.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        jObj.put("id", id);
        jObj.put("responded", responded);
        if (type == null) {
            jObj.put("type", type);
        } else {
            jObj.put("type", type.toJSON());
        }
        // Both nested objects follow the same rule: null removes the key, and otherwise their own
        // toJSON output is embedded.
        if (user == null) {
            jObj.put("user", user);
        } else {
            jObj.put("user", user.toJSON());
        }
        return jObj;
    }
}
