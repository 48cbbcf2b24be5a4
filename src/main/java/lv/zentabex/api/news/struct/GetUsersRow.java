/*
 * One row of a user list: a ts number and a nested User, which is parsed through User.cast and
 * written back through the user's own toJSON.
 */
package lv.zentabex.api.news.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsersRow extends ApiStruct {

	public boolean noCheck = false;

	public Integer ts;
	public User user;

	public GetUsersRow() {
		_T = 2835;
		_CL = "News__GetUsersRow";
	}

	public GetUsersRow(JSONObject obj, boolean noCheck) throws Exception {
		_T = 2835;
		_CL = "News__GetUsersRow";
		this.noCheck = noCheck;
		init(obj);
	}

	public GetUsersRow(JSONObject obj) throws Exception {
        _T = 2835;
        _CL = "News__GetUsersRow";
		init(obj);
	}

    public static GetUsersRow cast(JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        if (obj.optInt("_t") == 2835) {
            return new GetUsersRow(obj);
        }

        return null;
    }

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		// A missing ts reads as 0, not null.
		ts = obj.optInt("ts");
		// user keeps its current value, null on a fresh object, when the key is absent or holds
		// JSON null.
		if (obj.has("user") && !obj.isNull("user")) {
			user = User.cast(obj.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
        res.put("_t", _T);

		res.put("ts", ts);
        // Putting a null user removes the key rather than writing JSON null, so a row without a
        // user has no "user" entry at all.
        if(user == null) {
            res.put("user", user);
        }else {
            res.put("user", user.toJSON());
        }
		return res;
	}
}
