/*
 * Saves the age range, sex and frfr by sending them with the type code, then parses the reply into
 * a Settings struct, the same type GetSettings returns.
 */
package lv.zentabex.api.d.romantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saglabāt iestatījumus.
 *
 */
public class SetSettings extends ApiMethod<Settings>
{
	public Boolean frfr;
	/**
	 * Vecums no
	 */
	public Integer age_from;
	/**
	 * Vecums līdz
	 */
	public Integer age_to;
	/**
	 * Dzimums
	 */
	public Integer sex;

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new Settings(response);

	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		// Any of these four fields left null is omitted, because org.json removes a key put with
		// null; only the fields that were set appear in the request.
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);

		return json;
	}

	public SetSettings(){
		_T = 4145;
		_CL = "D\\Romantika__SetSettings";
	}
}
