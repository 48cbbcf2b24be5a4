/*
 * Request tagged 4907 sending an age range and a sex value. _re parses the reply into the same
 * Settings type that GetSettings returns, held in re.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

	public Integer age_from;
	public Integer age_to;
	public Integer sex;

	public SetSettings()
	{
		super();
		_T = 4907;
		_CL = "D\\Pudele20__SetSettings";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null bound or sex drops that key, so the request carries only the fields that were
		// set.
		o.put("age_from", age_from);
		o.put("age_to", age_to);
		o.put("sex", sex);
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
