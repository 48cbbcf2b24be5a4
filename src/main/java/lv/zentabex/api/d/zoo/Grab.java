/*
 * Request sending aid, fid and key together and parsing the reply into a GrabRe, which reports
 * room, tickets and several flags.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zoo.struct.GrabRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST:
 * - aid:int
 * - fid:int
 * - key:string
 * <br><br>
 * RETURNS <br><br>
 *
 * {@link GrabRe} 
 */
public class Grab extends ApiMethod<GrabRe> {

	/** 
	* @see lv.zentabex.api.d.zoo.struct.GrabRe
	*/
	public Grab() {
		_T = 1054;
		_CL = "D\\Zoo__Grab";
	}

	public Integer aid;
	public Integer fid;
	public String key;

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new GrabRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GrabRe> responseCallback) {
		this.successListener = responseCallback;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// These puts come after super.toJSON(), so they replace any same-named keys from the base
		// object, and null fields are left out.
		json.put("_t", _T);
		json.put("aid", aid);
		json.put("fid", fid);
		json.put("key", key);
		return json;
	}
}
