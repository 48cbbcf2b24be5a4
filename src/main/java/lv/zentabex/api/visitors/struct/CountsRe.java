package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct for Visitors__CountsRe with type code 419.
 */
public class CountsRe extends ApiStruct {

	public Boolean expired;

	public Integer last30days;

	public Boolean moreThan3Days;

	public Integer today;

	public boolean noCheck = false;

	/**
	 * Constructor
	 */
	public CountsRe() {
		super();
		_T = 419;
		_CL = "Visitors__CountsRe";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public CountsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 419;
		_CL = "Visitors__CountsRe";
		// Set before init, because init reads noCheck.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public CountsRe(JSONObject jsonObject) throws Exception {
		super();
		_T = 419;
		_CL = "Visitors__CountsRe";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static CountsRe cast(JSONObject jsonObject) throws Exception {
		CountsRe result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object whose "_t" is 419 is built, and a missing or different "_t" gives
				// null. This literal must match _T.
				if (jsonObject.optInt("_t") == 419) {
					result = new CountsRe(jsonObject);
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

		// An object without "_t" passes this check, so the constructors accept untagged JSON that
		// cast rejects.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// A missing or JSON null value stays null. A present value that is not a boolean reads as
		// false.
		expired = jsonObject.isNull("expired") ? null : jsonObject.optBoolean("expired");
		// optInt gives 0 for a missing or non-numeric value, so after init these fields are never
		// null.
		last30days = (Integer) jsonObject.optInt("last30days");
		moreThan3Days = jsonObject.isNull("moreThan3Days") ? null : jsonObject.optBoolean("moreThan3Days");
		today = (Integer) jsonObject.optInt("today");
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
		// A null value leaves the key out of the output, for example after the no-argument
		// constructor.
		resultObject.put("expired", expired);
		resultObject.put("last30days", last30days);
		resultObject.put("moreThan3Days", moreThan3Days);
		resultObject.put("today", today);

		return resultObject;
	}

}
