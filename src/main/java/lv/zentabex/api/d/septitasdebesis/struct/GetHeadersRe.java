/*
 * Maps a JSON object tagged with type code 413 to three counts and a flag, and back. cast and the
 * constructors fill the fields through init, and toJSON writes them with "_t".
 */
package lv.zentabex.api.d.septitasdebesis.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHeadersRe extends ApiStruct {

	public Integer balloonsCount;

	public Boolean rulesSeen;

	public Integer tickets;

	public Integer unseen;


	/**
	 * Must be set before init runs for the "_t" check to be skipped, which is why the two-argument
	 * constructor assigns it before calling init.
	 */
	public boolean noCheck=false;

	public GetHeadersRe(){
		_T=413;
		_CL="D\\Septitasdebesis__GetHeadersRe";
	}

	public GetHeadersRe(JSONObject j, boolean doNotCheckType) throws Exception {
		_T=413;
		_CL="D\\Septitasdebesis__GetHeadersRe";
		noCheck=doNotCheckType;
		init(j);
	}

	public GetHeadersRe(JSONObject j) throws Exception {
		_T=413;
		_CL="D\\Septitasdebesis__GetHeadersRe";
		init(j);
	}

	/**
	 * Gives null for null input, a missing "_t" or any tag but 413.
	 */
	public static GetHeadersRe cast(JSONObject j) throws Exception {

		if (j==null) return null;

		GetHeadersRe res = null;

		if (j.has("_t")) {

			if (j.optInt("_t")!=413) return null;

			res = new GetHeadersRe(j);

		}

		return res;
	}

	public void init(JSONObject j) throws Exception {
		if (j==null) return;
		if (!noCheck)
			if (j.has("_t"))
				if (j.optInt("_t")!=_T)
					throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		// optInt maps a missing or non-numeric key to 0, so {"_t":413,"tickets":2} leaves
		// balloonsCount and unseen at 0, never null.
		balloonsCount = j.optInt("balloonsCount");

		// isNull also holds for an absent key, so either case leaves rulesSeen null rather than
		// false.
		if (j.isNull("rulesSeen")) {
			rulesSeen=null;
		} else {
			rulesSeen = j.optBoolean("rulesSeen");
		}

		tickets = j.optInt("tickets");

		unseen = j.optInt("unseen");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject res = super.toJSON();
		res.put("_t",_T);

		res.put("balloonsCount", balloonsCount);
		res.put("rulesSeen", rulesSeen);
		res.put("tickets", tickets);
		res.put("unseen", unseen);

		return res;
	}

}
