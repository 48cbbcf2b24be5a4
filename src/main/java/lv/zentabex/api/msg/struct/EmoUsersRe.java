package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Users who picked one emo on a conversation; constructors set _T before init, which compares "_t"
 * against it.
 */
public class EmoUsersRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	/**
	 * array of users who has selected emo on specific conversation
	 */
	public List<User> users = new ArrayList<User>();
	
	public EmoUsersRe() {
		super();
		this._T = 2888;
		this._CL = "Msg__EmoUsersRe";
	}

	/**
	 * internal method
	 * @param items
	 * @param noCheck
	 * @throws Exception
	 */
	public EmoUsersRe(JSONObject items, boolean noCheck) throws Exception {
		super();
		this._T = 2888;
		this._CL = "Msg__EmoUsersRe";
		this.noCheck = noCheck;
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public EmoUsersRe(JSONObject items) throws Exception {
		super();
		this._T = 2888;
		this._CL = "Msg__EmoUsersRe";
		this.init(items);
	}

	/**
	 * internal method
	 * @param items
	 * @return
	 * @throws Exception
	 */
	public static EmoUsersRe cast(JSONObject items) throws Exception {
		if(items == null) {
			return null;
		}
		if(items.has("_t")) {
			if(items.optInt("_t") != 2888) {
				return null;
			}
		} else {
			return null;
		}
		return new EmoUsersRe(items);
	}
	
	/**
	 * internal method
	 * @param items
	 * @throws Exception
	 */
	public void init(JSONObject items) throws Exception {
		if(items == null) {
			return;
		}
		// Only a present, differing "_t" throws; a payload without "_t" is parsed, while cast
		// returns null for it.
		if(!this.noCheck) {
			if(items.has("_t")) {
				if(items.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}
		// VALUE				=> users
		if(items.has("users") && !items.isNull("users")) {
			JSONArray sub_array = items.optJSONArray("users");
			for(int i = 0; i < sub_array.length(); i++) {
				// optJSONObject hands User.cast null for any entry that is not a JSON object, and
				// the result is added whatever it is.
				this.users.add(User.cast(sub_array.optJSONObject(i)));
			}
		}
	}
	
	/**
	 * internal method
	 * @return
	 * @throws JSONException
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		// VALUE				=> _t
		out.put("_t", this._T);
		// ARRAY				=> users
		{
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.users.size(); i++) {
				array.put(this.users.get(i).toJSON());
			}
			// Always written, as an empty array when there are no users.
			out.put("users", array);
		}
		return out;
	}
	
}
