/*
 * Reads and writes a user-info result holding two counters and two flags that may be null. It uses
 * the same init and toJSON pairing as the other structs: cast accepts only "_t" of 1919, and init
 * throws on another "_t" unless noCheck is set.
 */
package lv.zentabex.api.blogs.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoRe extends ApiStruct {

	public Integer count;

	public Boolean follow;

	public Integer followers;

	public Boolean notify;

	public boolean noCheck = false;

	{{
		_T = 1919;
		_CL = "Blogs__UserInfoRe";
	}}

	public UserInfoRe() {
		super();
	}

	public UserInfoRe(JSONObject json) throws Exception {
		super();
		init(json);
	}

	/** Constructor
	 *
	 * @param noCheck disable runtime structure check
	 */
	public UserInfoRe(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static UserInfoRe cast(JSONObject json) throws Exception {

		if (json != null && json.has("_t")) {
			int type = json.optInt("_t");
			if (type != 1919) return null;
		} else return null;

		UserInfoRe struct = new UserInfoRe(json);

		return struct;
	}

	public void init(JSONObject json) throws Exception {
		// Abort init if the json object is null
		if (json == null) return;

		// Check object type
		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != _T) {
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
				}
			}
		}


		// A missing or non-numeric count becomes 0 rather than null, and the same holds for
		// followers below.
		this.count = json.optInt("count");


		// isNull is also true for a missing key, so an absent flag becomes null, while a present
		// value that can't be read as a boolean becomes false.
		this.follow = json.isNull("follow") ? null : Boolean.valueOf(json.optBoolean("follow"));


		this.followers = json.optInt("followers");


		this.notify = json.isNull("notify") ? null : Boolean.valueOf(json.optBoolean("notify"));

	}


	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();

		json.put("_t", _T);
		json.put("count", count);
		// org.json removes a key that is put with null, so a null flag is left out of the output
		// rather than written.
		json.put("follow", follow);
		json.put("followers", followers);
		json.put("notify", notify);

		return json;
	}
}
