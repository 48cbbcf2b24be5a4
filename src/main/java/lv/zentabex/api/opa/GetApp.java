/*
 * Request of type 616 that sends an id and parses the reply into the shared Application struct
 * instead of a dedicated reply class.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class GetApp extends ApiMethod<Application> {

	public Integer id;
	
	public GetApp() {
		
		_T = 616;
		_CL = "Opa__GetApp";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Uses Application's single-argument constructor. Exceptions from it propagate out of _re.
		re = new Application(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Application> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null id leaves the key out of the request.
		json.put("id", id);
		
		return json;
	}
}
