package lv.zentabex.api.special.paradize89.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct for adding an entry. After init from a non-null object, entries is 0 rather than
 * null when the key is missing or not numeric, because optInt falls back to 0.
 */
@SuppressWarnings("unused")
public class AddEntryRe extends ApiStruct
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Integer entries;
	// -- END FIELDS --------------------------------------------------------
	
	public boolean noCheck = false;
	
	/**
	 * Generates new structure
	 */
	public AddEntryRe() 
	{ 
		// Must equal the literal 3219 compared in cast, or cast rejects every object this class
		// writes.
		_T = 3219; 
		_CL = "Special\\Paradize89__AddEntryRe";
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 * @param noCheck do not check correct JSONObject initialization type
	 */
	public AddEntryRe(JSONObject json, boolean noCheck) 
			throws Exception 
	{ 
		_T = 3219; 
		_CL = "Special\\Paradize89__AddEntryRe";
		// Set before init, because init reads noCheck to decide whether to check "_t".
		this.noCheck = noCheck;
		init(json); 
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 */
	public AddEntryRe(JSONObject json) 
			throws Exception 
	{ _T = 3219; 
		_CL = "Special\\Paradize89__AddEntryRe";
		init(json); 
	}
	
	/**
	 * Returns null when json is null, has no "_t", or carries another type code. Only a matching
	 * code builds an instance.
	 */
	public static AddEntryRe cast(JSONObject json) 
			throws Exception
	{
		AddEntryRe instance = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 3219) {
				instance = new AddEntryRe(json);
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
				typecode = json.optInt("_t");
				if (typecode != _T) {
					throw new Exception(
							  "Undefined type " + _T + "; "
							+ "Check your API SDK version!!!");
				}
			}
		}
		// -- BEGIN CUSTOM VARIABLE INITIALIZATION --------------------------
		entries = json.optInt("entries");
		// -- END CUSTOM VARIABLE INITIALIZATION ----------------------------
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("entries", entries);
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
