/*
 * Request that sends a nullable doParticipate flag and parses the reply into ParticipateRe: toJSON
 * layers the type code and the flag on the base object.
 */
package lv.zentabex.api.d.gadapersoniba2015;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gadapersoniba2015.struct.ParticipateRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Participate extends ApiMethod<ParticipateRe> {
	/**
	 * Leaving this null means no flag is sent: put with a null value removes the key, so the
	 * request has no doParticipate entry.
	 */
	@Nullable
	public Boolean doParticipate;

	public Participate() {
		_T = 1077;
		_CL = "D\\Gadapersoniba2015__Participate";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new ParticipateRe(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ParticipateRe> onSuccessListener) {
		successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("doParticipate", doParticipate);
		return o;
	}
}
