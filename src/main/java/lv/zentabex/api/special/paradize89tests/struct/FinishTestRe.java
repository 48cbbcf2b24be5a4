package lv.zentabex.api.special.paradize89tests.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct for finishing a test. image stays null when the key is absent or JSON null.
 */
@SuppressWarnings("unused")
public class FinishTestRe extends ApiStruct
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Image image;
	// -- END FIELDS --------------------------------------------------------
	
	public boolean noCheck = false;
	
	/**
	 * Generates new structure
	 */
	public FinishTestRe() 
	{ 
		_T = 3694; 
		_CL = "Special\\Paradize89tests__FinishTestRe";
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 * @param noCheck do not check correct JSONObject initialization type
	 */
	public FinishTestRe(JSONObject json, boolean noCheck) 
			throws Exception 
	{ 
		_T = 3694; 
		_CL = "Special\\Paradize89tests__FinishTestRe";
		this.noCheck = noCheck;
		init(json); 
	}
	/**
	 * Generates new structure from JSONObject
	 * @param json JSONObject
	 */
	public FinishTestRe(JSONObject json) 
			throws Exception 
	{ _T = 3694; 
		_CL = "Special\\Paradize89tests__FinishTestRe";
		init(json); 
	}
	
	public static FinishTestRe cast(JSONObject json) 
			throws Exception
	{
		FinishTestRe instance = null;
		if (json != null && json.has("_t")) {
			// Only a matching type code builds an instance. Null input, a missing "_t", or another
			// code all return null.
			if (json.optInt("_t") == 3694) {
				instance = new FinishTestRe(json);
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
					// Thrown only when "_t" is present and differs, and never when noCheck is set.
					throw new Exception(
							  "Undefined type " + _T + "; "
							+ "Check your API SDK version!!!");
				}
			}
		}
		// -- BEGIN CUSTOM VARIABLE INITIALIZATION --------------------------
		if (json.has("image") && !json.isNull("image")) {
			image = Image.cast(json.optJSONObject("image"));
		}
		// -- END CUSTOM VARIABLE INITIALIZATION ----------------------------
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		if (image == null) {
			// put with null removes "image", so an unset image is omitted rather than written as
			// JSON null.
			json.put("image", image);
		} else {
			json.put("image", image.toJSON());
		}
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
