package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-age-group counts for men and women, with type code 1278.
 */
public class StatsAgeGroup extends ApiStruct {

	public Integer ageGroup;

	public Integer men;

	public boolean noCheck = false;

	public Integer women;

	/**
	 * Constructor
	 */
	public StatsAgeGroup() {
		super();
		_T = 1278;
		_CL = "Visitors__StatsAgeGroup";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public StatsAgeGroup(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 1278;
		_CL = "Visitors__StatsAgeGroup";
		// Set before init, since init reads noCheck.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public StatsAgeGroup(JSONObject jsonObject) throws Exception {
		super();
		_T = 1278;
		_CL = "Visitors__StatsAgeGroup";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static StatsAgeGroup cast(JSONObject jsonObject) throws Exception {
		StatsAgeGroup result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 1278 is built, otherwise null. Keep this in
				// step with _T.
				if (jsonObject.optInt("_t") == 1278) {
					result = new StatsAgeGroup(jsonObject);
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

		// A tagged object with another code throws. Untagged input is accepted.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// optInt yields 0 for a missing or non-numeric value, so a missing count reads the same as
		// zero.
		ageGroup = (Integer) jsonObject.optInt("ageGroup");
		men = (Integer) jsonObject.optInt("men");
		women = (Integer) jsonObject.optInt("women");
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
		// These fields are null only on an instance that was never inited, and then the keys are
		// left out.
		resultObject.put("ageGroup", ageGroup);
		resultObject.put("men", men);
		resultObject.put("women", women);

		return resultObject;
	}

}
