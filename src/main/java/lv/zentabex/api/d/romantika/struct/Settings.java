package lv.zentabex.api.d.romantika.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Romantikas iestatījumi
 *
 */
public class Settings extends ApiStruct
{
	/**
	 * Vecums no
	 */
	public Integer age_from;
	/**
	 * Vecums līdz
	 */
	public Integer age_to;
	public Boolean frfr;
	/**
	 * Dzimums
	 */
	public Integer sex;
	public boolean noCheck;

	public Settings(){
		noCheck = false;
		_T = 4143;
		_CL = "D\\Romantika__Settings";
	}
	/**
	 * Creates a new Settings instance
	 * @param data JSONObject that contains all the data for this object
	 * @param noCheck boolean value that indicates whether data should be checked or not
	 * @throws Exception
	 */
	public Settings(JSONObject data, boolean noCheck) throws Exception{
		_T = 4143;
		_CL = "D\\Romantika__Settings";
		this.noCheck = noCheck;
		// noCheck must be set before init reads it.
		init(data);
	}
	/**
	 * Creates a new Settings instance
	 * @param data JSONObject that contains all the data for this object
	 * @throws Exception
	 */
	public Settings(JSONObject data) throws Exception{
		noCheck = false;
		_T = 4143;
		_CL = "D\\Romantika__Settings";
		init(data);
	}
	/**
	 * Casts JSONObject to Settings if possible
	 * @param data JSONObject that contains all the data for this object
	 * @return Settings object or null
	 * @throws Exception
	 */
	public static Settings cast(JSONObject data) throws Exception{
		// This returns null for null data, a missing "_t" or a "_t" other than 4143.
		if(data == null || !data.has("_t")){
			return null;
		}else if(data.optInt("_t") != 4143){
			return null;
		}else{
			return new Settings(data);
		}
	}
	public void init(JSONObject data) throws Exception{
		if(data == null){
			return;
		}else if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// age_from, age_to and sex read as 0 when absent, so a reply without them looks the same
		// as explicit zeros.
		age_from = data.optInt("age_from");
		age_to = data.optInt("age_to");
		// frfr stays null when absent, unlike the Integer fields.
		frfr = data.isNull("frfr") ? null : data.optBoolean("frfr");
		sex = data.optInt("sex");

	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		json.put("frfr", frfr);
		json.put("sex", sex);

		return json;
	}
}
