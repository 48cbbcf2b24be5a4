package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct for Visitors__GetTopFriendsRe with type code 1273. Its only data is the topFriends
 * list.
 */
public class GetTopFriendsRe extends ApiStruct {

	public boolean noCheck = false;

	public List<TopFriend> topFriends = new ArrayList<TopFriend>();

	/**
	 * Constructor
	 */
	public GetTopFriendsRe() {
		super();
		_T = 1273;
		_CL = "Visitors__GetTopFriendsRe";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public GetTopFriendsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 1273;
		_CL = "Visitors__GetTopFriendsRe";
		// Order matters here, because init reads noCheck.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public GetTopFriendsRe(JSONObject jsonObject) throws Exception {
		super();
		_T = 1273;
		_CL = "Visitors__GetTopFriendsRe";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static GetTopFriendsRe cast(JSONObject jsonObject) throws Exception {
		GetTopFriendsRe result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Untagged objects and objects with another "_t" give null. Only 1273 builds an
				// instance, matching _T.
				if (jsonObject.optInt("_t") == 1273) {
					result = new GetTopFriendsRe(jsonObject);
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

		// A tagged object with another type code throws. An untagged object is accepted as it is.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		

		// When the key is missing or null, the list stays empty. Otherwise entries are appended in
		// array order.
		if (jsonObject.has("topFriends") && !jsonObject.isNull("topFriends")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("topFriends");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				topFriends.add(new TopFriend(fieldJsonArray.optJSONObject(i)));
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
		
		// The topFriends key is always written, as an empty array when nothing was loaded.
		JSONArray topFriendsArray = new JSONArray();
		for (TopFriend topFriend : topFriends) {
			topFriendsArray.put(topFriend.toJSON());
		}
		resultObject.put("topFriends", topFriendsArray);

		return resultObject;
	}

}
