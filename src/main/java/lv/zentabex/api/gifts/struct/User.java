/*
 * Extends the users package's User with one privateOnly flag under type tag 405. Each constructor
 * first sets the parent's noCheck to true and runs the parent's init, so the inherited fields are
 * read. It then sets this class's tag and runs the overriding init, which reads only privateOnly.
 */
package lv.zentabex.api.gifts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends lv.zentabex.api.users.struct.User {
	
	/**
	 * Shadows the parent's field. super.noCheck in the constructors refers to the parent's copy,
	 * while this one controls only the check in this class's init.
	 */
	public boolean noCheck = false;
	
	
	public User() {
		super();
		_T = 405;
		_CL = "Gifts__User";
	}
	
	public User(JSONObject object, boolean bypass) throws Exception {
		super();
		super.noCheck = true;
		// super.init runs the parent's body directly, not this override, so the inherited fields
		// are read before _T becomes 405.
		super.init(object);
		_T = 405;
		_CL = "Gifts__User";
		noCheck = bypass;
		init(object);
	}
	
	public User(JSONObject object) throws Exception {
		super();
		super.noCheck = true;
		super.init(object);
		_T = 405;
		_CL = "Gifts__User";
		init(object);
	}
	
	public static User cast(JSONObject object) throws Exception {
		User output = null;
		if (object != null && object.has("_t")) {
			if (object.optInt("_t") != 405) {
				return null;
			}
			output = new User(object);
		} 
		return output;
	}
	
	
	public Boolean privateOnly;
	
	@Override
	public void init(JSONObject object) throws Exception {
		if (object == null) return;
		if ((!noCheck) && object.has("_t")) {
			if (object.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		this.privateOnly = object.isNull("privateOnly") ? null : Boolean.valueOf(object.optBoolean("privateOnly"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		// super.toJSON supplies the inherited fields, and "_t" is then overwritten with 405.
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		object.put("privateOnly", this.privateOnly);
		return object;
	}
}
