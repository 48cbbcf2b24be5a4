/*
 * Wraps one nullable status flag under type tag 480: init checks the tag unless noCheck is set and
 * then reads status, and toJSON writes the tag and status back.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetFriendLinkRe extends ApiStruct {
	public Boolean status;
	public boolean noCheck = false;
	
	public SetFriendLinkRe() {
		_T = 480;
		_CL = "Opa__SetFriendLinkRe";
	}

	public SetFriendLinkRe(JSONObject jObject, boolean noCheck) throws Exception {
		_T = 480;
		_CL = "Opa__SetFriendLinkRe";
		this.noCheck = noCheck;
		init(jObject);
	}


	public SetFriendLinkRe(JSONObject jObject) throws Exception {
		_T = 480;
		_CL = "Opa__SetFriendLinkRe";
		init(jObject);
	}

	/**
	 * Returns null for a null input, one lacking "_t", or one whose tag is not 480.
	 */
	public static SetFriendLinkRe cast(JSONObject jObject) throws Exception {
		SetFriendLinkRe res = null;
		if (jObject != null && jObject.has("_t")) {
			if (jObject.optInt("_t") != 480) {
				return null;
			}
			res = new SetFriendLinkRe(jObject);
		}
		return res;
	}

	public void init(JSONObject jObject) throws Exception {
		if (jObject == null) {
			return;
		}

		if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// A missing key and JSON null both count as null here and leave status null; otherwise
		// optBoolean gives true only for a value it reads as true, and false for anything else.
		status = jObject.isNull("status") ? null : jObject.optBoolean("status");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jObject = super.toJSON();
		jObject.put("_t", _T);
		// Putting a null status removes the key, so an unset status is absent from the output.
		jObject.put("status", status);
		return jObject;
	}
}
