/*
 * Parameterless request tagged 4899 whose reply _re parses into a Settings object in re, the same
 * result type SetSettings returns. toJSON adds only "_t" to the base fields.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

	public GetSettings()
	{
		super();
		_T = 4899;
		_CL = "D\\Pudele20__GetSettings";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Settings(jo);
	}
}
