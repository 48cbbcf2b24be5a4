/*
 * Wraps one optional user under "user". It is read through the users package's User.cast after the
 * 3359 type check and written back through that user's toJSON.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuffleUserRe extends ApiStruct {
	
	public boolean noCheck = false;
	
	
	public ShuffleUserRe() {
		super();
		_T = 3359;
		_CL = "Gifts__ShuffleUserRe";
	}
	
	public ShuffleUserRe(JSONObject object, boolean bypass) throws Exception {
		super();
		_T = 3359;
		_CL = "Gifts__ShuffleUserRe";
		noCheck = bypass;
		init(object);
	}
	
	public ShuffleUserRe(JSONObject object) throws Exception {
		super();
		_T = 3359;
		_CL = "Gifts__ShuffleUserRe";
		init(object);
	}
	
	public static ShuffleUserRe cast(JSONObject object) throws Exception {
		ShuffleUserRe output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 3359) {
				return null;
			}
			output = new ShuffleUserRe(object);
		} 
		return output;
	}
	
	
	@Nullable
	public lv.zentabex.api.users.struct.User user;
	
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// user is assigned only when the key holds a non-null value. Otherwise it keeps its prior
		// value, which is null on a fresh instance.
		if (object.has("user") && ! object.isNull("user")) {
			this.user =  lv.zentabex.api.users.struct.User.cast(object.optJSONObject("user"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		// A null user leaves the key out of the output, because org.json removes a key put with
		// null.
		if (null == this.user) {
			object.put("user", this.user);
		} else {
			object.put("user", this.user.toJSON());
		}
		return object;
	}
}
