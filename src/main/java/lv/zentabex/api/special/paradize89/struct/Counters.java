package lv.zentabex.api.special.paradize89.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * canAdd and intro are null when the key is absent or JSON null. my falls back to 0 under the same
 * conditions, so it is never null after init.
 */
@SuppressWarnings("unused")
public class Counters extends ApiStruct
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Boolean canAdd;
	public Boolean intro;
	public Integer my;
	// -- END FIELDS --------------------------------------------------------
	
	public boolean noCheck = false;
	
	/**
	 * Generates new structure
	 */
	public Counters() 
	{ 
		_T = 3217; 
		_CL = "Special\\Paradize89__Counters";
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 * @param noCheck do not check correct JSONObject initialization type
	 */
	public Counters(JSONObject json, boolean noCheck) 
			throws Exception 
	{ 
		_T = 3217; 
		_CL = "Special\\Paradize89__Counters";
		this.noCheck = noCheck;
		init(json); 
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 */
	public Counters(JSONObject json) 
			throws Exception 
	{ _T = 3217; 
		_CL = "Special\\Paradize89__Counters";
		init(json); 
	}
	
	public static Counters cast(JSONObject json) 
			throws Exception
	{
		Counters instance = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 3217) {
				instance = new Counters(json);
			} else {
				return null;
			}
		}
		return instance;
	}
	
	public void init(JSONObject json) 
			throws Exception
	{
		if (json == null) return;
		
		int typecode;
		if (!noCheck) {
			if (json.has("_t")) {
				// A missing "_t" passes. Only a present, different code throws, and noCheck skips
				// even that.
				typecode = json.optInt("_t");
				if (typecode != _T) {
					throw new Exception(
							  "Undefined type " + _T + "; "
							+ "Check your API SDK version!!!");
				}
			}
		}
		// -- BEGIN CUSTOM VARIABLE INITIALIZATION --------------------------
		canAdd = json.isNull("canAdd") ? null : 
			json.optBoolean("canAdd");
		// optBoolean reads a present value that is neither a boolean nor the text "true" or
		// "false" as false, not null.
		intro = json.isNull("intro") ? null : 
			json.optBoolean("intro");
		my = json.optInt("my");
		// -- END CUSTOM VARIABLE INITIALIZATION ----------------------------
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("canAdd", canAdd);
		// org.json put with a null value removes the key, so a null canAdd, intro or my is left
		// out instead of written as JSON null.
		json.put("intro", intro);
		json.put("my", my);
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
