/*
 * Represents a page of fans as org.json data. init copies count, pg and pgs and builds one
 * UserDefault per array element after an optional _t check. cast returns a Fans only for the
 * matching type code, and toJSON writes the same keys plus _t.
 */
package lv.zentabex.api.music.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fans extends ApiStruct {
	public boolean  noCheck = false;

	public Integer count;

	public Integer pg;

	public Integer pgs;

	/**
	 * (array from structure {@link UserDefault})
	 */
	public List<UserDefault> users = new ArrayList<UserDefault>();
	public Fans() {
		_T = 1245;
		_CL = "Music__Fans";
	}
	public Fans(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 1245;
		_CL = "Music__Fans";
		noCheck = noTypeCheck;
		init(obj);
	}
	public Fans(JSONObject obj) throws Exception {
		_T = 1245;
		_CL = "Music__Fans";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		// Throws only when noCheck is false and _t is present but different. An object with no _t
		// is parsed without a check.
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		JSONArray tmp;
		// optInt turns an absent or non-numeric value into 0, so these three counters are never
		// null after init.
		count = obj.optInt("count");
		pg = obj.optInt("pg");
		pgs = obj.optInt("pgs");
		if (obj.has("users") && !obj.isNull("users")) {
			tmp = obj.optJSONArray("users");
			for (int i = 0; i < tmp.length(); i++)
				users.add(new UserDefault(tmp.optJSONObject(i)));
		}
	}
	public static Fans cast(JSONObject obj) throws Exception {
		Fans struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=1245)
				return null;
			struct = new Fans(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		obj.put("count", count);
		obj.put("pg", pg);
		obj.put("pgs", pgs);
		JSONArray tmp = new JSONArray();
		for (UserDefault usr:users)
			tmp.put(usr.toJSON());
		obj.put("users", tmp);
		return obj;
	}
}
