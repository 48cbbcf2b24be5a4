/*
 * Builds the request for type code 5026, carrying the fid parameter, and turns the response JSON
 * into a FightRe result stored in re.
 */
package lv.zentabex.api.d.lieldienas20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.FightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Fight extends ApiMethod<FightRe> {
	public Integer fid;

	public Fight() {
		_T = 5026;
		_CL = "D\\Lieldienas20__Fight";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new FightRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<FightRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);
		// org.json drops a null fid, so the request then carries only "_t" on top of the base
		// fields.
		json.put("fid", fid);

		return json;
	}
}
