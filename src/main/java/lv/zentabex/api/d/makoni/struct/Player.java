/*
 * Decodes a player entry tagged 3051, holding a filterReset flag and a nested User, and encodes it
 * back.
 */
package lv.zentabex.api.d.makoni.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
	public boolean noCheck  = false;
	public Player(){
		_T  = 3051;
		_CL  = "D\\Makoni__Player";
	}
	public Player(JSONObject o, boolean noCheck) throws Exception {
		_T  = 3051;
		_CL  = "D\\Makoni__Player";
		this.noCheck = noCheck;
		init(o);
	}
	public Player(JSONObject o) throws Exception {
		_T  = 3051;
		_CL  = "D\\Makoni__Player";
		init(o);
	}
	public static Player cast(JSONObject o) throws Exception {
		if (o != null && o.has("_t")) {
			if (o.optInt("_t") != 3051) return null;
			return new Player(o);
		}
		return null;
	}

	public void init(JSONObject o) throws Exception {
		if (o == null) return;
		if (!noCheck && o.has("_t")&& o.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		this.filterReset = o.isNull("filterReset") ? null : o.optBoolean("filterReset");
		// A missing or JSON null "user" leaves the field as it was, which is null on a fresh
		// object. Otherwise the field takes whatever User.cast returns.
		if (o.has("user") && !o.isNull("user")) {
			this.user = User.cast(o.optJSONObject("user"));
		}
	}
	public Boolean filterReset;
	public User user;
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("filterReset", filterReset);
		// A null user goes through put with null, which drops the key. Otherwise the nested object
		// is serialised.
		if (user == null) {
			o.put("user", user);
		}else{
			o.put("user", user.toJSON());
		}
		return o;
	}
}
