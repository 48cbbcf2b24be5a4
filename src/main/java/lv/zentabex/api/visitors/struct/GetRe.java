package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged visitor list reply with type code 417. The users list holds Item entries.
 */
public class GetRe extends ApiStruct {

	public Integer count;

	public Boolean fullPg;

	public Integer pg;

	public Integer pgs;

	public boolean noCheck = false;

	public List<Item> users = new ArrayList<Item>();

	/**
	 * Constructor
	 */
	public GetRe() {
		super();
		_T = 417;
		_CL = "Visitors__GetRe";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public GetRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 417;
		_CL = "Visitors__GetRe";
		// Set before init so that the type check can be skipped.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public GetRe(JSONObject jsonObject) throws Exception {
		super();
		_T = 417;
		_CL = "Visitors__GetRe";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static GetRe cast(JSONObject jsonObject) throws Exception {
		GetRe result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 417 is built, otherwise null. Keep this in
				// step with _T.
				if (jsonObject.optInt("_t") == 417) {
					result = new GetRe(jsonObject);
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

		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// optInt turns a missing or non-numeric value into 0, so a missing count cannot be told
		// from zero.
		count = (Integer) jsonObject.optInt("count");
		// A missing or null fullPg stays null. Any other non-boolean value becomes false.
		fullPg = jsonObject.isNull("fullPg") ? null : jsonObject.optBoolean("fullPg");
		pg = (Integer) jsonObject.optInt("pg");
		pgs = (Integer) jsonObject.optInt("pgs");

		if (jsonObject.has("users") && !jsonObject.isNull("users")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("users");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				// A non-object element gives an Item whose fields stay unset, because init returns
				// early on null.
				users.add(new Item(fieldJsonArray.optJSONObject(i)));
			}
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
		resultObject.put("count", count);
		resultObject.put("fullPg", fullPg);
		resultObject.put("pg", pg);
		resultObject.put("pgs", pgs);
		
		// The users key is always written, as an empty array when the list is empty.
		JSONArray usersArray = new JSONArray();
		for (Item item : users) {
			usersArray.put(item.toJSON());
		}
		resultObject.put("users", usersArray);

		return resultObject;
	}

}
