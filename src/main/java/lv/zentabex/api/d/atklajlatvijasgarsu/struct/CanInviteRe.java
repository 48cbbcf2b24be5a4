/*
 * Holds one nullable boolean read from a JSON object tagged 1009 and writes it back with the same
 * tag. cast returns null when the tag is absent or differs. The constructors instead run init,
 * which throws on a differing tag unless noCheck is set.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanInviteRe extends ApiStruct {

	public Boolean canInvite;
	
	public boolean noCheck = false;

	public CanInviteRe() {
		_T = 1009;
		_CL = "D\\Atklajlatvijasgarsu__CanInviteRe";
	}

	public CanInviteRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 1009;
		_CL = "D\\Atklajlatvijasgarsu__CanInviteRe";
		this.noCheck = noCheck;
		init(json);
	}

	public static CanInviteRe cast(JSONObject json) throws Exception {
		CanInviteRe result = null;

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 1009) {
				return null;
			}

			result = new CanInviteRe(json);
		}

		return result;
	}

    public CanInviteRe(JSONObject json) throws Exception {
		_T = 1009;
		_CL = "D\\Atklajlatvijasgarsu__CanInviteRe";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		
		if (!noCheck) {
			if (json.has("_t") && json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// A missing or JSON-null key gives null; otherwise optBoolean returns true only for a
		// boolean true or the text "true", and false for anything else.
		canInvite = json.isNull("canInvite") ? null : Boolean.valueOf(json.optBoolean("canInvite"));

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		json.put("canInvite", canInvite);
		
		return json;
	}
}
