/*
 * Converts a reply with type code 361 into a page of Voter entries with count, pg and pgs, and
 * back. Constructors set _T first, so init compares "_t" with 361; cast instead returns null on a
 * mismatch and needs "_t" to be present, while init accepts JSON without it.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetVotersRe extends ApiStruct {
	public Integer count;
	public Integer pg;
	public Integer pgs;
	public List<Voter> voters = new ArrayList<>();
	
	public boolean noCheck = false; 
	public GetVotersRe() { 
		_T = 361;
		_CL = "Rate__GetVotersRe";
	}
	
	public GetVotersRe(JSONObject json, boolean custom) throws Exception {
		_T = 361;
	    _CL = "Rate__GetVotersRe";
		noCheck = custom;
		init(json);
    }
	
	public GetVotersRe(JSONObject json) throws Exception {
		_T = 361;
	    _CL = "Rate__GetVotersRe";
	    init(json);
	}
	
	public static GetVotersRe cast(JSONObject json) throws Exception {
	    GetVotersRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 361) return null;
	        result = new GetVotersRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Each of count, pg and pgs falls back to 0 through optInt, so {"_t":361} yields zeros and
		// an empty voters list.
		count = json.optInt("count");
		pg = json.optInt("pg");
		pgs = json.optInt("pgs");
		if (json.has("voters") && !json.isNull("voters")) {
			JSONArray voters = json.optJSONArray("voters");
			for (int i = 0; i < voters.length(); i++)
				this.voters.add(new Voter(voters.optJSONObject(i)));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("count",count);
		json.put("pg",pg);
		json.put("pgs",pgs);
		// Voters serialize in list order through Voter.toJSON; an empty list still yields
		// "voters": [].
		JSONArray Voter_voters = new JSONArray();
		for (Voter e : voters) {
			Voter_voters.put(e.toJSON());
		}
		json.put("voters", Voter_voters);
		return json;
	}
}
