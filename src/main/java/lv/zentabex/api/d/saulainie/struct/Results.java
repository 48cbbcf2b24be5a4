/*
 * Reads a JSON object tagged 1592 into a Boolean, an integer and a list of VoteItem records, and
 * writes them back in toJSON. Each vote is parsed by the VoteItem constructor, so a vote whose _t
 * differs from 1591 throws and aborts the whole read.
 */
package lv.zentabex.api.d.saulainie.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Results extends ApiStruct {
	public Boolean paid;
	public Integer pgs;
	public List<VoteItem> votes = new ArrayList<VoteItem>();
	public boolean noCheck = false;


	public Results() {
		_CL = "D\\Saulainie__Results";
		_T = 1592;
	}

	public Results(JSONObject json, boolean noCheck) throws Exception {
		_CL = "D\\Saulainie__Results";
		_T = 1592;
		this.noCheck = noCheck;
		init(json);
	}
	public Results(JSONObject json) throws Exception {
		_CL = "D\\Saulainie__Results";
		_T = 1592;
		init(json);
	}
	public static Results cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 1592) return null;
			return new Results(json);
		}
		return null;
	}
	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}

			paid = json.isNull("paid") ? null : json.optBoolean("paid");
	
			// optInt gives 0 when pgs is missing, so the field is never null after init.
			pgs = json.optInt("pgs");
	
					if (json.has("votes") && !json.isNull("votes")) {
					JSONArray jo = json.optJSONArray("votes");
					for (int i = 0; i < jo.length(); i++) {
						// A non-object element yields null from optJSONObject, which leaves that
						// VoteItem with all fields null. Each call appends, so repeated init calls
						// pile up votes.
						votes.add(new VoteItem(jo.optJSONObject(i)));
					}
				}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("paid", paid);

		json.put("pgs", pgs);

				JSONArray ja = new JSONArray();
				for (VoteItem el: votes) {
							ja.put(el.toJSON());
				}
				json.put("votes", ja);

		return json;
	}
}
