package lv.zentabex.api.visitors.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User profile visitor item
 */
public class Item extends ApiStruct {

	public Boolean seen;

	public Integer ts; // timestamp

	public Integer uid; // user id

	public boolean noCheck = false;

	public User user; // Full details

	/**
	 * Constructor
	 */
	public Item() {
		super();
		_T = 416;
		_CL = "Visitors__Item";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public Item(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 416;
		_CL = "Visitors__Item";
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
	public Item(JSONObject jsonObject) throws Exception {
		super();
		_T = 416;
		_CL = "Visitors__Item";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static Item cast(JSONObject jsonObject) throws Exception {
		Item result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 416 is built, otherwise null. Keep this in
				// step with _T.
				if (jsonObject.optInt("_t") == 416) {
					result = new Item(jsonObject);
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

		// Objects without "_t" pass. A tagged object with another type code throws.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// A missing or JSON null value keeps seen null. A non-boolean value reads as false.
		seen = jsonObject.isNull("seen") ? null : jsonObject.optBoolean("seen");
		// A missing or non-numeric ts or uid becomes 0, never null.
		ts = (Integer) jsonObject.optInt("ts");
		uid = (Integer) jsonObject.optInt("uid");
		// When the key is absent or null, user keeps its previous value.
		if (jsonObject.has("user") && !jsonObject.isNull("user")) {
			user = User.cast(jsonObject.optJSONObject("user"));
		}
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
		resultObject.put("seen", seen);
		resultObject.put("ts", ts);
		resultObject.put("uid", uid);
		// A null user drops the key from the output. Otherwise the user is written as nested JSON.
		if (user == null) { resultObject.put("user", user); }
		else { resultObject.put("user", user.toJSON()); }

		return resultObject;
	}

}
