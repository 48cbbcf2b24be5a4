package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 4847. It holds one optional email string.
 */
public class GetEmailRe extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Lietotāja pamata e-pasta adrese
	 */
	public String email;

	public GetEmailRe() {
		this._T = 4847;
		this._CL = "Account__GetEmailRe";
	}

	public GetEmailRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 4847;
		this._CL = "Account__GetEmailRe";
		this.init(json);
	}

	public GetEmailRe(JSONObject json) throws Exception {
		this._T = 4847;
		this._CL = "Account__GetEmailRe";
		this.init(json);
	}

	public static GetEmailRe cast(JSONObject json) throws Exception {
		GetEmailRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4847) return object;
			object = new GetEmailRe(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// Throws only when noCheck is false and "_t" is present and differs. A json with no "_t"
		// is accepted.
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// An absent or null email leaves the field unchanged. A null email is omitted from toJSON
		// output.
		if (json.has("email") && (!json.isNull("email"))) {
			this.email = json.optString("email", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("email", this.email);
		return json;
	}
}
