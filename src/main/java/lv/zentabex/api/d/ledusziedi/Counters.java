/*
 * Defines a parameterless request with type code 1220 whose response is parsed into a CountersRe.
 * toJSON sends only the "_t" code, and _re turns the reply JSON into the typed result.
 */
package lv.zentabex.api.d.ledusziedi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ledusziedi.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiMethod<CountersRe> {

	public Counters() {
		_T = 1220;
		_CL = "D\\Ledusziedi__Counters";
	}

	@Override
	@SuppressWarnings("unused")
	public void _re(JSONObject json)
			throws Exception {
		// Any exception from the CountersRe constructor propagates out of _re.
		re = new CountersRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CountersRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		return json;
	}
}
