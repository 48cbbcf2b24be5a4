/*
 * Defines a parameterless request with type code 2698 that reads the reply into Settings, the same
 * type SetSettings parses its reply into.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

	public GetSettings() {
		this._T = 2698;
		this._CL = "D\\Pikosanas__GetSettings";
	}


	@Override
	public void _re(JSONObject src) throws Exception {
		// Settings receives the whole reply object.
		this.re = new Settings(src);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
		this.successListener = onSuccessListener;
	}



	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);

		return json;
	}

}
