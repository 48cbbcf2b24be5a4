/*
 * Reads a JSON object tagged with type code 2315 into a list of Match entries plus "paid" and
 * "pgs", and writes the same shape back. Each constructor sets the type code before calling init,
 * and noCheck only takes effect when it is set before init runs. cast returns null where init
 * would throw.
 */
package lv.zentabex.api.d.numerologs.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchNewRe extends ApiStruct {
	public boolean noCheck=false;
	public List<Match> matches;
	public Boolean paid;
	public Integer pgs;
	public SearchNewRe() {
		matches = new ArrayList<Match>();
		this._T = 2315;
		this._CL = "D\\Numerologs__SearchNewRe";
	}
	public SearchNewRe(JSONObject data, boolean noCheck) throws Exception {
		matches = new ArrayList<Match>();
		this._T = 2315;
		this._CL = "D\\Numerologs__SearchNewRe";		
		this.noCheck=noCheck;
		init(data);
	}
	public SearchNewRe(JSONObject data) throws Exception {
		matches = new ArrayList<Match>();
		this._T = 2315;
		this._CL = "D\\Numerologs__SearchNewRe";		
		init(data);
	}
	/**
	 * Unlike init, cast refuses data that lacks a "_t" key.
	 */
	public static SearchNewRe cast(JSONObject data) throws Exception {
		if (data != null && data.has("_t") ) {
			if (data.optInt("_t")!=2315) return null;  	//# auto detect
			return new SearchNewRe(data);
		}
		return null;
	}
	public void init(JSONObject data) throws Exception {
		if (data != null) {
			// Passes when noCheck is set, "_t" is absent, or "_t" is 2315; a "_t" of 185, for
			// example, throws.
			if (noCheck==true || !data.has("_t") || data.optInt("_t") == this._T) {					
				JSONArray jOmatches;
				if (data.has("matches") && !data.isNull("matches"))  {
					jOmatches = data.optJSONArray("matches");
					// Entries are appended to the list, so a second init call adds to the matches
					// already held.
					for(int n=0;n<jOmatches.length();n++) {
						this.matches.add(new Match( jOmatches.optJSONObject(n) ) );
					}
				}
				// isNull is also true for a missing key, so both an absent and an explicit null
				// "paid" give null.
				this.paid = (data.isNull("paid")) ? null : data.optBoolean("paid");
				this.pgs = data.optInt("pgs");
			} else {			
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException  {
		JSONObject data = super.toJSON();
		data.put("_t", this._T);
		JSONArray jOmatches = new JSONArray();
		for (Match value : matches) jOmatches.put(value.toJSON());
		data.put("matches", jOmatches);
		// org.json's put with a null value removes the key, so a null paid or pgs is left out of
		// the output.
		data.put("paid", this.paid);
		data.put("pgs", this.pgs);
		return data;
	}
}
