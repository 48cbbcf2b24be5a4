/*
 * Holds one warning issued to a user, with its date, id, issuing user and reason, and converts it
 * between JSON and fields. init checks "_t" against 0x94c and reads each key, and toJSON writes
 * the same keys back with the type code.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWarn extends ApiStruct {
	public String date;
	public Integer id;
	public User issuer;
	public String reason;
	public boolean noCheck = false;

	public UserWarn() {
		_T = 0x94c;
		this._CL = "Groups__UserWarn";
	}

	public UserWarn(JSONObject obj, boolean nc) throws Exception {
		_T = 0x94c;
		this._CL = "Groups__UserWarn";
		noCheck = nc;
		init(obj);
	}

	public UserWarn(JSONObject obj) throws Exception {
		_T = 0x94c;
		this._CL = "Groups__UserWarn";
		init(obj);
	}

	public static UserWarn cast(JSONObject v) throws Exception {
		if (v!=null && v.has("_t")) {
			if(v.optInt("_t")!=0x94c) return null;
			return new UserWarn(v);
		}
		return null;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) {
			return;
		}
		if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		//java.lang.String date
		if(obj.has("date") && !obj.isNull("date")) this.date=obj.optString("date",null);
		//Integer id
		this.id = obj.optInt("id");
		//User issuer
		if(obj.has("issuer") && !obj.isNull("issuer")) this.issuer = User.cast(obj.optJSONObject("issuer"));
		//java.lang.String reason
		if(obj.has("reason") && !obj.isNull("reason")) this.reason=HtmlSpecialChars.decode(obj.optString("reason",null));
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj2 = super.toJSON();
		obj2.put("_t", _T);
		obj2.put("date", date);
		obj2.put("id", id);
		// A null issuer is put as null, which removes the key, so the output omits it.
		if(this.issuer==null) obj2.put("issuer",this.issuer);
		else obj2.put("issuer",this.issuer.toJSON());
		obj2.put("reason", reason);
		return obj2;
	}
}
