/*
 * Reply to a participation request: two nullable flags, the list of voted categories and a vote
 * total. init reads each field from JSON after the type check, and toJSON writes them back beside
 * the type code. Null flags are dropped from the output, because put with null removes the key.
 * cast returns null unless _t is present and matches.
 */
package lv.zentabex.api.d.gadapersoniba2015.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParticipateRe extends ApiStruct {

	public boolean noCheck = false;

	public Boolean canFollowIntroCh;
	public List<String> categoriesVoted = new ArrayList<>();
	public Boolean participating;
	public Integer totalVotes;

	public static ParticipateRe cast(JSONObject t) throws Exception {
		ParticipateRe r = null;
		if (t != null && t.has("_t")) {
			if (t.optInt("_t") != 1076) {
				return null;
			}

			r = new ParticipateRe(t);
		}

		return r;
	}


	public ParticipateRe() {
		_T = 1076;
		_CL = "D\\Gadapersoniba2015__ParticipateRe";
	}

	public ParticipateRe(JSONObject t, boolean noCheck) throws Exception {
		super();
		_T = 1076;
		_CL = "D\\Gadapersoniba2015__ParticipateRe";
		this.noCheck = noCheck;
		init(t);
	}

	public ParticipateRe(JSONObject t) throws Exception {
		super();
		_T = 1076;
		_CL = "D\\Gadapersoniba2015__ParticipateRe";
		init(t);
	}

	public void init(JSONObject t) throws Exception {
		if (t == null) {
			return;
		}
		if (!noCheck && t.has("_t") && t.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		{
			// isNull covers both a missing key and JSON null and leaves the flag null; only a
			// present value goes through optBoolean.
			this.canFollowIntroCh = t.isNull("canFollowIntroCh") ? null : t.optBoolean("canFollowIntroCh");
		}
		{
			// Entries are appended, so running init twice on the same object adds the categories
			// again rather than replacing them.
			if (t.has("categoriesVoted") && !t.isNull("categoriesVoted")) {
				JSONArray ar = t.optJSONArray("categoriesVoted");
				for (int i=0; i < ar.length(); i++) {
					categoriesVoted.add(ar.optString(i, null));
				}
			}
		}
		{
			this.participating = t.isNull("participating") ? null : t.optBoolean("participating");
		}
		{
			// totalVotes becomes 0 when absent, never null, unlike the two flags above.
			this.totalVotes = t.optInt("totalVotes");
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("canFollowIntroCh", canFollowIntroCh);
		{
			JSONArray ar = new JSONArray();
			for (String s : categoriesVoted) {
				ar.put(s);
			}
			o.put("categoriesVoted", ar);
		}
		o.put("participating", participating);
		o.put("totalVotes", totalVotes);
		return o;
	}
}
