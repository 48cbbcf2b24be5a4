package lv.zentabex.api.d.jani18.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D/Jani18/Settings struct.
 * Extends {@link ApiStruct}
 */
public class Settings extends ApiStruct {

	public Integer age_from;
	public Integer age_to;
	@Nullable
	public Pic customImage;
	public Integer emo;
	public Boolean emoVisible;
	public Boolean free;
	public Boolean frfr;
	@Nullable
	public Integer relat;
	public Integer sex;

	//------------------------------------------------------------------------------------

	/**
	 * If true, will not throw exception if different typecode is encountered in JSON.
	 */
	public boolean noCheck = false;

	public Settings(){
		_T = 3880;
		_CL = "D\\Jani18__Settings";
	}

	/**
	 * noCheck must be set before init, which reads it.
	 */
	public Settings(JSONObject obj, boolean noCheck) throws Exception{
		_T = 3880;
		_CL = "D\\Jani18__Settings";
		this.noCheck = noCheck;
		init(obj);
	}

	public Settings(JSONObject obj) throws Exception {
		_T = 3880;
		_CL = "D\\Jani18__Settings";
		init(obj);
	}

	/**
	 * Will cast an object to Settings from JSON. Checks typecode.
	 * @param obj acquired typecasted JSON.
	 * @return null if invalid. Settings - if matching object.
	 * @throws Exception
	 */
	public static Settings cast(JSONObject obj) throws Exception {
		if(obj==null) return null;
		if(!obj.has("_t")) return null;
		// A JSON without "_t" is rejected here, while init accepts it.
		if(obj.optInt("_t")!=3880) return null;

		return new Settings(obj);
	}

	/**
	 * Will init Settings. Checks typecode.
	 * @param obj acquired JSON.
	 * @throws Exception
	 */
	public void init(JSONObject obj) throws Exception {
		if(obj==null) return;

		// Only a present "_t" other than 3880 throws; an absent one is accepted.
		if(!noCheck) {
			if (obj.has("_t") && obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// optInt yields 0 for a missing or null key, so age_from, age_to, emo and sex are never
		// null after init; relat alone can become null.
		age_from = obj.optInt("age_from");
		age_to = obj.optInt("age_to");
		// An absent or null customImage keeps the field's previous value.
		if(obj.has("customImage") && !obj.isNull("customImage")) customImage = new Pic(obj.optJSONObject("customImage"));
		emo = obj.optInt("emo");
		emoVisible = obj.isNull("emoVisible") ? null : obj.optBoolean("emoVisible");
		free = obj.isNull("free") ? null : obj.optBoolean("free");
		frfr = obj.isNull("frfr") ? null : obj.optBoolean("frfr");
		relat = obj.isNull("relat") ? null : obj.optInt("relat");
		sex = obj.optInt("sex");
	}

	/**
	 * Call to fill JSON object with data from this struct.
	 * @return Receive filled JSON object.
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		// Putting null removes the key, so null fields, including relat and the Boolean flags, are
		// omitted from the output.
		if(customImage == null) json.put("customImage", customImage);
		else json.put("customImage", customImage.toJSON());
		json.put("emo", emo);
		json.put("emoVisible", emoVisible);
		json.put("free", free);
		json.put("frfr", frfr);
		json.put("relat", relat);
		json.put("sex", sex);

		return json;
	}
}
