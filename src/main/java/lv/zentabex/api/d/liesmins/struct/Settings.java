/*
 * Converts a settings record, tagged 4093, between an org.json object and typed fields. The
 * constructors run init, which reads the age bounds, sex, image and flags, and toJSON writes them
 * back. cast returns null instead of an instance when "_t" is missing or differs.
 */
package lv.zentabex.api.d.liesmins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	public Integer age_from;

	public Integer age_to;

	@Nullable public Pic customImage;

	public Integer emo;

	public Boolean emoVisible;

	public Boolean free;

	public Boolean frfr;

	@Nullable public Integer relat;

	public Integer sex;

	public boolean noCheck = false;

	public Settings() {
		_T = 4093;
		_CL = "D\\Liesmins__Settings";
	}

	public Settings(JSONObject json, boolean noCheck) throws Exception {
		_T = 4093;
		_CL = "D\\Liesmins__Settings";
		this.noCheck = noCheck;
		this.init(json);
	}

	public Settings(JSONObject json) throws Exception {
		_T = 4093;
		_CL = "D\\Liesmins__Settings";
		this.init(json);
	}

	public static Settings cast(JSONObject json) throws Exception {
		if ((json) != null && (json.has("_t"))) {
			if (json.optInt("_t") != 4093) {
				return null;
			} else {
				return new Settings(json);
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if ((!this.noCheck) && (json.has("_t")) && json.optInt("_t") != _T) {
			throw new java.lang.Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt gives 0 for a missing age, so an object lacking both bounds reads as age_from 0
		// and age_to 0. Nothing here compares the two bounds.
		age_from = json.optInt("age_from");
		age_to = json.optInt("age_to");
		if ((json.has("customImage")) && !json.isNull("customImage")) {
			// The image is built with the Pic constructor directly, not through a cast call, so no
			// "_t" check on the nested object happens at this point.
			customImage = new Pic(json.optJSONObject("customImage"));
		}
		emo = json.optInt("emo");
		emoVisible = json.isNull("emoVisible") ? null : json.optBoolean("emoVisible");
		free = json.isNull("free") ? null : json.optBoolean("free");
		frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
		// relat may end up null here, while emo and sex fall back to 0 when missing.
		relat = json.isNull("relat") ? null : json.optInt("relat");
		sex = json.optInt("sex");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		// put removes the key for a null Pic or any null boxed field, so the output omits it.
		if (customImage == null) {
			json.put("customImage", customImage);
		} else {
			json.put("customImage", customImage.toJSON());
		}
		json.put("emo", emo);
		json.put("emoVisible", emoVisible);
		json.put("free", free);
		json.put("frfr", frfr);
		json.put("relat", relat);
		json.put("sex", sex);
		return json;
	}
}
