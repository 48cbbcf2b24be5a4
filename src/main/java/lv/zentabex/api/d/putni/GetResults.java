/*
 * Sends a parameterless request whose reply is parsed into Results. toJSON only adds the type code
 * to the base serialization, and _re wraps the reply in a Results object.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Results;

import org.json.JSONException;
import org.json.JSONObject;

public class GetResults extends ApiMethod<Results> {
	public GetResults(){
		_T = 1738;
		_CL = "D\\Putni__GetResults";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Results> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Results(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}
}
