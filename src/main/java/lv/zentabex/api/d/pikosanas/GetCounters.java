/*
 * Defines a parameterless request with type code 2696. _re parses the reply into Counters, and
 * toJSON only adds the type code to the base object.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

	public GetCounters() {
		this._T = 2696;
		this._CL = "D\\Pikosanas__GetCounters";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		// Counters receives the whole reply object; if its constructor throws, re is left
		// unassigned.
		this.re = new Counters(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);

		return json;
	}

}
