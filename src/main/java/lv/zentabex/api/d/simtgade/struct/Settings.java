/*
 * Two nullable booleans, profileFlag and unsubscribed, tagged 4103; it is the reply of GetSettings
 * and is also nested in GetPicsRe. init copies both values and toJSON writes them back with the
 * tag.
 */
package lv.zentabex.api.d.simtgade.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct
{
	public Boolean profileFlag;
	public Boolean unsubscribed;

	public boolean noCheck = false;

	{
		_T = 4103;
		_CL = "D\\Simtgade__Settings";
	}

	public Settings() {

	}

	public Settings(JSONObject json) throws Exception {
		init(json);
	}

	public Settings(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static Settings cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 4103) {
				return new Settings(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// A missing key or JSON null leaves the field null, so three states survive: true, false
		// and unset; toJSON then omits a null field, since org.json drops a key put with null.
		profileFlag = json.isNull("profileFlag") ? null : json.optBoolean("profileFlag");
		unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("profileFlag", profileFlag);
		json.put("unsubscribed", unsubscribed);
		return json;
	}
}
