package lv.zentabex.api.visitors.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct for Visitors__GalleryStats with type code 1299, holding an album and its users.
 */
public class GalleryStats extends ApiStruct {

	public Album album;

	public boolean noCheck = false;

	public List<User> users = new ArrayList<User>();

	/**
	 * Constructor
	 */
	public GalleryStats() {
		super();
		_T = 1299;
		_CL = "Visitors__GalleryStats";
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @param noCheck    to skip the type check
	 * @throws Exception 
	 */
	public GalleryStats(JSONObject jsonObject, boolean noCheck) throws Exception {
		super();
		_T = 1299;
		_CL = "Visitors__GalleryStats";
		// Must be assigned before init runs, since init reads it.
		this.noCheck = noCheck;
		init(jsonObject);
	}

	/**
	 * Constructor
	 * 
	 * @param jsonObject from api reply
	 * @throws Exception 
	 */
	public GalleryStats(JSONObject jsonObject) throws Exception {
		super();
		_T = 1299;
		_CL = "Visitors__GalleryStats";
		init(jsonObject);
	}

	/**
	 * Static cast method
	 * 
	 * @param jsonObject from api reply
	 * @return an inited class object or null, if `jsonObject` is not an object with this struct
	 * @throws Exception 
	 */
	public static GalleryStats cast(JSONObject jsonObject) throws Exception {
		GalleryStats result = null;
		if (jsonObject != null) {
			if (jsonObject.has("_t")) {
				// Only an object with "_t" equal to 1299 is built, otherwise null. This literal
				// must match _T.
				if (jsonObject.optInt("_t") == 1299) {
					result = new GalleryStats(jsonObject);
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

		// Objects without "_t" skip the type check entirely.
		if (!this.noCheck && jsonObject.has("_t")) {
			if (jsonObject.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		
		// When the key is missing or null, album keeps its previous value, which is null on a
		// fresh object.
		if (jsonObject.has("album") && !jsonObject.isNull("album")) {
			album = new Album(jsonObject.optJSONObject("album"));
		}

		if (jsonObject.has("users") && !jsonObject.isNull("users")) {
			JSONArray fieldJsonArray = jsonObject.optJSONArray("users");
			for (int i=0; i < fieldJsonArray.length(); i++) {
				// Entries are appended to the existing list, not replacing it.
				users.add(User.cast(fieldJsonArray.optJSONObject(i)));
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
		// A null album drops the key from the output. Otherwise the album is written as nested
		// JSON.
		if (album == null) { resultObject.put("album", album); }
		else { resultObject.put("album", album.toJSON()); }
		
		// The users key is always written, as an empty array when nothing was loaded.
		JSONArray usersArray = new JSONArray();
		for (User user : users) {
			usersArray.put(user.toJSON());
		}
		resultObject.put("users", usersArray);

		return resultObject;
	}

}
