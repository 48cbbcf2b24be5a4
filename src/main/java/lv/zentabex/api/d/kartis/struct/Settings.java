/*
 * Maps a settings record between JSON and fields: the age_from and age_to numbers, an optional
 * Image, a "frfr" flag and a "sex" number. cast and init check "_t" against 5066.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Settings : 5066
 *
 */
 public class Settings extends ApiStruct {
	
	        public Integer age_from;
        public Integer age_to;
        public Image customImage;
        public Boolean frfr;
        public Integer sex;
    
	public boolean noCheck = false;
	
	/**
	 * Leaves every field null; only the JSON constructors fill them, through init.
	 */
	public Settings() {
		_T = 5066;
		_CL = "D\\Kartis__Settings";
	}

	public Settings(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5066;
		_CL = "D\\Kartis__Settings";
		this.noCheck = noCheck;
		init(json);
	}

	public Settings(final JSONObject json) throws Exception {
		_T = 5066;
		_CL = "D\\Kartis__Settings";
		init(json);
	}

	public static Settings cast(final JSONObject json) throws Exception {
		// check type
		Settings res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5066) return null;
			else res = new Settings(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                // A missing age_from, age_to or sex reads as 0, so an unset value cannot
		                // be told apart from a real 0.
		                age_from = json.optInt("age_from");
                age_to = json.optInt("age_to");
                if (json.has("customImage") && !json.isNull("customImage")) {
            // Image.cast receives null when the value is not an object. Whatever it returns,
            // including null, replaces customImage.
            customImage = Image.cast(json.optJSONObject("customImage"));
        }
                // frfr stays null unless the key holds a value. A value that is neither a boolean
                // nor a "true"/"false" string reads as false.
                frfr = json.isNull("frfr") ? null : Boolean.valueOf(json.optBoolean("frfr"));
                sex = json.optInt("sex");
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		if (customImage == null) json.put("customImage", customImage);
		else json.put("customImage", customImage.toJSON());
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}
}
