/*
 * Represents a members response as org.json data. init reads count and pgs and turns each users
 * element into a MemberItem. cast returns an instance only for a matching _t, and toJSON writes
 * count, pgs, the member array and the type code.
 */
package lv.zentabex.api.music.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMembersRe extends ApiStruct {
	public boolean  noCheck = false;

	public Integer count;

	public Integer pgs;

	/**
	 * (array from structure {@link MemberItem})
	 */
	public List<MemberItem> users = new ArrayList<MemberItem>();
	public GetMembersRe() {
		_T = 3387;
		_CL = "Music__GetMembersRe";
	}
	public GetMembersRe(JSONObject obj, boolean noTypeCheck) throws Exception {
		_T = 3387;
		_CL = "Music__GetMembersRe";
		noCheck = noTypeCheck;
		init(obj);
	}
	public GetMembersRe(JSONObject obj) throws Exception {
		_T = 3387;
		_CL = "Music__GetMembersRe";
		init(obj);
	}
	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;
		if (!noCheck && obj.has("_t") && obj.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// tmp is assigned only when "users" is present and not JSON null, so an absent list leaves
		// users empty.
		JSONArray tmp;
		count = obj.optInt("count");
		pgs = obj.optInt("pgs");
		if (obj.has("users") && !obj.isNull("users")) {
			tmp = obj.optJSONArray("users");
			for (int i = 0; i < tmp.length(); i++)
				users.add(new MemberItem(tmp.optJSONObject(i)));
		}
	}
	public static GetMembersRe cast(JSONObject obj) throws Exception {
		GetMembersRe struct = null;
		if (obj != null && obj.has("_t")) {
			if (obj.optInt("_t")!=3387)
				return null;
			struct = new GetMembersRe(obj);
		}
		return struct;
	}
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		obj.put("count", count);
		obj.put("pgs", pgs);
		JSONArray tmp = new JSONArray();
		// Each member serialises itself. An empty list still writes an empty "users" array rather
		// than dropping the key.
		for (MemberItem mmb:users)
			tmp.put(mmb.toJSON());
		obj.put("users", tmp);
		return obj;
	}
}
