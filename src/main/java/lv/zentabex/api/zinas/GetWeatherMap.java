/*
 * A request with no parameters, sent under "_t" 5134, whose reply _re builds into a
 * GetWeatherMapRe.
 */
package lv.zentabex.api.zinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetWeatherMapRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWeatherMap extends ApiMethod<GetWeatherMapRe> {

	public GetWeatherMap() { _T = 5134; _CL = "Zinas__GetWeatherMap"; }


	@Override
	public void _re(JSONObject j) throws Exception {
		// Any exception from the GetWeatherMapRe constructor propagates out of _re.
		this.re = new GetWeatherMapRe(j);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetWeatherMapRe> l) {
		successListener = l;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		return result;
	}

}
