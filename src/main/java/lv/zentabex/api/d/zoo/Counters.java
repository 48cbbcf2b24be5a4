/*
 * Request with no parameters of its own: toJSON adds only the type code, and the reply becomes a
 * CountersRe stored in re.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zoo.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST: <br><br>
 *
 * &nbsp;&nbsp;&nbsp;&nbsp;no request <br><br>
 *
 * RETURN: <br><br>
 *
 * {@link CountersRe} 
 */
public class Counters extends ApiMethod<CountersRe> {


	/** 
	* @see lv.zentabex.api.d.zoo.struct.CountersRe
	*/
	public Counters() {
		_T = 1061;
		_CL = "D\\Zoo__Counters";
	}


	@Override
	public void _re(JSONObject json) throws Exception {
		// In CountersRe, first and unsubscribed stay null when missing or JSON null, while tickets
		// and totalFounds fall back to 0.
		this.re = new CountersRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CountersRe> responseCallback) {
		this.successListener = responseCallback;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
