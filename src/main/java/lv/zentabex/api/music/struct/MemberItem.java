/*
 * Represents one member entry as org.json data. init decodes the role text with HtmlSpecialChars
 * and builds the nested user through User.cast. cast builds a MemberItem only for a matching _t,
 * and toJSON writes role, user and the type code.
 */
package lv.zentabex.api.music.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberItem extends ApiStruct {
	public boolean  noCheck = false;

	/**
	 * Stays null when the JSON has no role or a null one.
	 */
	@Nullable
	public String  role;

	/**
	 * (from structure {@link User})
	 */
	public User    user;
	public MemberItem() {
		_T = 3386;
		_CL = "Music__MemberItem";
	}
	public MemberItem(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 3386;
		_CL = "Music__MemberItem";
		noCheck = noTypeCheck;
		init(obj);
	}
	public MemberItem(JSONObject obj) throws Exception {
		_T = 3386;
		_CL = "Music__MemberItem";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		if (obj.has("role") && !obj.isNull("role"))
			role = HtmlSpecialChars.decode(obj.optString("role", null));
		if (obj.has("user") && !obj.isNull("user"))
			user = User.cast(obj.optJSONObject("user"));
	}
	public static MemberItem cast(JSONObject obj) throws Exception {
		MemberItem struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=3386)
				return null;
			struct = new MemberItem(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		obj.put("role", role);
		// put with null removes the key, so a null user writes no "user" entry.
		if (user == null)
			obj.put("user", user);
		else
			obj.put("user", user.toJSON());
		return obj;
	}
}
