package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named location with a count and a percentage, type code 1275. Stats uses it for both countries
 * and lvLocations.
 */
public class StatsLocation extends ApiStruct {

	public String caption;

	public Integer count;

	public boolean noCheck = false;

	public Integer percentage;

	/**
	 * Constructor
	 */
	public StatsLocation() {
		super();
		_T = 1275;
		_CL = "Visitors__StatsLocation";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public StatsLocation(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 1275;
		_CL = "Visitors__StatsLocation";
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public StatsLocation(JSONObject jsonObject) throws Exception {
		super();
		_T = 1275;
		_CL = "Visitors__StatsLocation";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static StatsLocation cast(JSONObject jsonObject) throws Exception {
		StatsLocation result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 1275 is built, otherwise null. This literal
				// must match _T.
				if (jsonObject.optInt("_t") == 1275) {
					result = new StatsLocation(jsonObject);
				}
			}
		}

		return result;
	}

	/**
	 * Init method
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) {
			return;
		}

		// Untagged input is accepted. A tagged object with a different code throws.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// When the key is missing or null, caption keeps its previous value. A non-string value is
		// turned into its text form.
		if (jsonObject.has("caption") && !jsonObject.isNull("caption")) {
			caption = jsonObject.optString("caption", null);
		}

		// A missing or non-numeric count or percentage becomes 0.
		count = (Integer) jsonObject.optInt("count");
		percentage = (Integer) jsonObject.optInt("percentage");
	}

	/**
	 * To JSON
	 * 
	 * @throws JSONException 
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resultObject = super.toJSON();
		resultObject.put("_t", _T);
		// A null caption leaves the key out of the output.
		resultObject.put("caption", caption);
		resultObject.put("count", count);
		resultObject.put("percentage", percentage);

		return resultObject;
	}

}
