/*
 * Holds a user's points and rank, read from and written to JSON tagged with "_t" 2290. Each
 * constructor that takes JSON checks the tag through init unless noCheck is true. cast instead
 * returns null on a mismatch rather than throwing.
 */
package lv.zentabex.api.d.kugukaujas.struct;

public class GetUserRe extends lv.zentabex.api.ApiStruct {

	public java.lang.Integer points;
	public java.lang.Integer rank;

	public GetUserRe() {
		_T = 2290;
        _CL = "D\\Kugukaujas__GetUserRe";
    }

	public GetUserRe(org.json.JSONObject json, boolean noCheck) throws java.lang.Exception {
		_T = 2290;
        _CL = "D\\Kugukaujas__GetUserRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetUserRe(org.json.JSONObject json) throws java.lang.Exception {
		_T = 2290;
        _CL = "D\\Kugukaujas__GetUserRe";
		init(json);
	}

	public static GetUserRe cast(org.json.JSONObject json) throws java.lang.Exception {
		GetUserRe result = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 2290) {
				return null;
			}
			result = new GetUserRe(json);
		}
		return result;
	}

	public boolean noCheck = false;

	public void init(org.json.JSONObject json) throws java.lang.Exception {
		if (json != null) {
			if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
				throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
			// Both fields come from optInt, so a missing key reads as 0. For example,
			// {"points":12} gives points 12 and rank 0.
			points = json.optInt("points");
			rank = json.optInt("rank");
		}
	}

	@Override
	public org.json.JSONObject toJSON() throws org.json.JSONException {
		org.json.JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("points", points);
		result.put("rank", rank);
		return result;
	}
}
