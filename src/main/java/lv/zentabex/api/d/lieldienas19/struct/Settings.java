/*
 * Holds a boolean frfr and the integers sex, age_from and age_to, loaded from and saved to JSON
 * tagged with "_t". The integers fall back to 0 when missing, while frfr stays null. cast, init
 * and toJSON follow the same tag rules as the other structs in this package.
 */
package lv.zentabex.api.d.lieldienas19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * extends lv.zentabex.api.ApiStruct
 */
public class Settings extends ApiStruct {
   	public Boolean frfr;
   	public Integer sex;
   	/**
   	 * Neither this nor age_to is compared with the other, so init stores whatever pair arrives,
   	 * including an age_from above age_to.
   	 */
   	public Integer age_from;
   	public Integer age_to;
   
    /*
     * Constructor
     */
	public Settings() {
        this._T = 4344;
        this._CL = "D\\Lieldienas19__Settings";
	}
	/*
	 * Construct class Settings and make type validate
	 */
	public Settings(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4344;
        this._CL = "D\\Lieldienas19__Settings";
		this.noCheck = noCheck;
		init(json);
	}
	/**
	* Construct class Settings
	*/
	public Settings(JSONObject json) throws Exception {
        this._T = 4344;
        this._CL = "D\\Lieldienas19__Settings";
		init(json);
	}
    /**
    * Convert JSONObject to Settings
    */
	public static Settings cast(JSONObject json) throws Exception {
        Settings ret = null;
        if(json!=null && json.has("_t")){
            if(json.optInt("_t")!=4344)
                return null;
            ret = new Settings(json);
        }
        return ret;
    }
    /**
     * Loads data to Settings
     */
	public void init(JSONObject json) throws Exception {
		if(json == null)
			return;
		if(!noCheck && json.has("_t") && json.optInt("_t")!=this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// Example: {"_t":4344,"age_to":30} gives age_from 0, age_to 30, sex 0 and frfr null.
		age_from =								json.optInt("age_from");
		age_to =								json.optInt("age_to");
		// isNull covers both a missing key and JSON null, so frfr stays null in both cases.
		frfr =									json.isNull("frfr") ? null : json.optBoolean("frfr");
		sex =									json.optInt("sex");
	}
	/**
     * Converts Settings to JSON
     */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("age_from", age_from);
		json.put("age_to", age_to);
		// A null frfr is removed from the output by put rather than written as JSON null.
		json.put("frfr", frfr);
		json.put("sex", sex);
		return json;
	}
    /*
     * Attributes for class Settings
     */
	public boolean noCheck = false;
   	
}
