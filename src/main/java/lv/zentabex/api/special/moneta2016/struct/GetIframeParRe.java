/*
 * Reply structure with type code 3002 carrying four optional strings. init copies each string from
 * JSON only when it is present and not null, and cast recognises matching JSON without throwing.
 * toJSON writes the four fields back and leaves out any that are null.
 */
package lv.zentabex.api.special.moneta2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIframeParRe extends ApiStruct {
	public String apiUserAuth;
	public String authStatus;
	public String drAuthCode;
	public String sessionHash;

	/**
	 * Set only by the two-argument constructor; when true, init skips its "_t" comparison.
	 */
	public boolean noCheck = false;

	public GetIframeParRe() {
        _T = 3002;
        _CL = "Special\\Moneta2016__GetIframeParRe";
    }

    public GetIframeParRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3002;
        _CL = "Special\\Moneta2016__GetIframeParRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public GetIframeParRe(JSONObject data) throws Exception {
        _T = 3002;
        _CL = "Special\\Moneta2016__GetIframeParRe";
        this.init(data);
    }

    /**
     * Returns null for null data, a missing "_t" or a code other than 3002, so the constructor's
     * own type check cannot fail afterwards.
     */
    public static GetIframeParRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) {
			return null;
		}

        if (data.optInt("_t") != 3002) {
			return null;
		}

        return new GetIframeParRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
			return;
		}

        if (!noCheck && data.has("_t")) {
			if (data.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// An absent or null key leaves the field as it was, so a second init call merges rather
		// than clears. optString turns non-string values into text, e.g. 5 becomes "5".
		if (data.has("apiUserAuth") && !data.isNull("apiUserAuth")) {
			apiUserAuth = data.optString("apiUserAuth", null);
		}

		if (data.has("authStatus") && !data.isNull("authStatus")) {
			authStatus = data.optString("authStatus", null);
		}

		if (data.has("drAuthCode") && !data.isNull("drAuthCode")) {
			drAuthCode = data.optString("drAuthCode", null);
		}

		if (data.has("sessionHash") && !data.isNull("sessionHash")) {
			sessionHash = data.optString("sessionHash", null);
		}
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("apiUserAuth", apiUserAuth);
        json.put("authStatus", authStatus);
        json.put("drAuthCode", drAuthCode);
        json.put("sessionHash", sessionHash);
        return json;
    }
}
