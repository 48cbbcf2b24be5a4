package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct for Visitors__GetTopVisitedFriendsRe with type code 935. It holds separate female
 * and male lists.
 */
public class GetTopVisitedFriendsRe extends ApiStruct {

	public boolean noCheck = false;

	public List<TopVisitedFriendItem> female = new ArrayList<TopVisitedFriendItem>();

	public List<TopVisitedFriendItem> male = new ArrayList<TopVisitedFriendItem>();

	/**
	 * Constructor
	 */
	public GetTopVisitedFriendsRe() {
		super();
		_T = 935;
		_CL = "Visitors__GetTopVisitedFriendsRe";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public GetTopVisitedFriendsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 935;
		_CL = "Visitors__GetTopVisitedFriendsRe";
		// Set before init, which decides from it whether to check "_t".
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public GetTopVisitedFriendsRe(JSONObject jsonObject) throws Exception {
		super();
		_T = 935;
		_CL = "Visitors__GetTopVisitedFriendsRe";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static GetTopVisitedFriendsRe cast(JSONObject jsonObject) throws Exception {
		GetTopVisitedFriendsRe result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 935 is built, otherwise null. This literal
				// must match _T.
				if (jsonObject.optInt("_t") == 935) {
					result = new GetTopVisitedFriendsRe(jsonObject);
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
		

		// Each list is filled only when its own key is present and not null, so one list can be
		// empty while the other has entries.
		if (jsonObject.has("female") && !jsonObject.isNull("female")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("female");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				// Entries are appended to whatever the list already holds.
				female.add(new TopVisitedFriendItem(fieldJsonArray.optJSONObject(i)));
			}
		}

		if (jsonObject.has("male") && !jsonObject.isNull("male")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("male");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				male.add(new TopVisitedFriendItem(fieldJsonArray.optJSONObject(i)));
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
		
		// Both keys are always written, as empty arrays when nothing was loaded.
		JSONArray femaleArray = new JSONArray();
		for (TopVisitedFriendItem femaleItem : female) {
			femaleArray.put(femaleItem.toJSON());
		}
		resultObject.put("female", femaleArray);
		
		JSONArray maleArray = new JSONArray();
		for (TopVisitedFriendItem maleItem : male) {
			maleArray.put(maleItem.toJSON());
		}
		resultObject.put("male", maleArray);

		return resultObject;
	}

}
