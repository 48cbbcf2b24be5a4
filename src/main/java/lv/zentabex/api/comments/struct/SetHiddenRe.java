/*
 * Wraps a single isHidden flag and converts it to and from JSON tagged with type code 3688. cast
 * or a constructor hands the object to init, and toJSON writes the flag back with the same tag.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetHiddenRe extends ApiStruct {

	/*
	 * Is hidden after
	 */
	public Boolean isHidden;

	public boolean noCheck = false;


	public SetHiddenRe() {
		this._T = 3688;
		this._CL = "Comments__SetHiddenRe";
	}

	public SetHiddenRe(JSONObject json) throws Exception {
		this._T = 3688;
		this._CL = "Comments__SetHiddenRe";

		init(json);
	}

	public SetHiddenRe(JSONObject json, boolean noCheck) throws Exception {
		this._T = 3688;
		this._CL = "Comments__SetHiddenRe";

		this.noCheck = noCheck;

		init(json);
	}

	/**
	 * Returns null unless "_t" is present and equals 3688.
	 */
	public static SetHiddenRe cast(JSONObject json) throws Exception {
		SetHiddenRe result = null;

		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 3688)
				return null;

			result = new SetHiddenRe(json);
		}

		return result;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// isHidden is null when the key is absent or JSON null, and toJSON then leaves the key
		// out.
		this.isHidden = json.isNull("isHidden") ? null : json.optBoolean("isHidden");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", this._T);
		json.put("isHidden", this.isHidden);

		return json;
	}

}
