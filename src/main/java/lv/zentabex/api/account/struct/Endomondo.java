package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Linked profile struct with tag 1029. The tag check in init is skipped only when noCheck is true.
 */
public class Endomondo extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Vai profils ir iebūvēts?
	 */
	public Boolean active;
	/**
	 * Profila bildei atbilstošās galerijas attēla URL
	 */
	public String image;
	/**
	 * Aizliegtās darbības
	 */
	public Permissions permissions;
	/**
	 * Endomondo lietotājvārds
	 */
	public String username;

	public Endomondo() {
		this._T = 1029;
		this._CL = "Account__Endomondo";
	}

	public Endomondo(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 1029;
		this._CL = "Account__Endomondo";
		this.init(json);
	}

	public Endomondo(JSONObject json) throws Exception {
		this._T = 1029;
		this._CL = "Account__Endomondo";
		this.init(json);
	}

	public static Endomondo cast(JSONObject json) throws Exception {
		Endomondo object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1029) return object;
			object = new Endomondo(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// A missing or null "active" resets the field to null. The string fields below keep any
		// earlier value when they are absent.
		this.active = json.isNull("active") ? null : json.optBoolean("active");
		if (json.has("image") && (!json.isNull("image"))) {
			this.image = json.optString("image", null);
		}
		if (json.has("permissions") && (!json.isNull("permissions"))) {
			// optJSONObject gives null if "permissions" is not an object, and that null is passed
			// to Permissions.
			this.permissions = new Permissions(json.optJSONObject("permissions"));
		}
		if (json.has("username") && (!json.isNull("username"))) {
			this.username = json.optString("username", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("active", this.active);
		json.put("image", this.image);
		// A null permissions is put as null, which removes the key, so the output omits it.
		if (this.permissions == null) {
			json.put("permissions", this.permissions);
		} else {
			json.put("permissions", this.permissions.toJSON());
		}
		json.put("username", this.username);
		return json;
	}
}
