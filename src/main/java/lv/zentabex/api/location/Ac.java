/*
 * Describes a location request that sends a query string under tag 4564. _re turns the JSON reply
 * into an AcRe, and the success listener is typed to take that AcRe.
 */
package lv.zentabex.api.location;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.location.struct.AcRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Ac extends ApiMethod<AcRe> {
	public String query;

	{
		_T = 4564;
		_CL = "Location__Ac";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new AcRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<AcRe> onSuccessListener) {
		this.successListener = onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _data = super.toJSON();
		_data.put("_t", _T);
		_data.put("query", query);
		return _data;
	}
}
