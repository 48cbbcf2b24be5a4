/*
 * Builds a request tagged 5237 with no parameters that reads back a Settings struct, the same type
 * that SetSettings returns. toJSON writes only the tag, and _re turns the reply into re.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings>{

	public GetSettings(){
		super();
		_T=5237;
		_CL="D\\Nedarbi__GetSettings";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Because _re declares throws Exception, a failure inside the Settings constructor
		// propagates out of this method.
		this.re=new Settings(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		return jsonObject;
	}
}
