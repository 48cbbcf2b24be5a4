package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Linked profile struct with tag 1028. The tag check in init is skipped only when noCheck is true.
 */
public class Foursquare extends ApiStruct {
	public boolean noCheck = false;
	/**
	 * Vai pie katras darbības tiek pievienota informācija par atrašanās vietu?
	 */
	public Boolean foursquareCheckins;
	/**
	 * Profila bildei atbilstošās galerijas attēla URL
	 */
	public String image;
	/**
	 * Aizliegtās darbības
	 */
	public Permissions permissions;
	/**
	 * Vai pie darbībām tiek pievienoti komentāri?
	 */
	public Boolean sayCheckins;
	/**
	 * Foursquare profila sasaiste
	 */
	public String username;

	public Foursquare() {
		this._T = 1028;
		this._CL = "Account__Foursquare";
	}

	public Foursquare(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		this._T = 1028;
		this._CL = "Account__Foursquare";
		this.init(json);
	}

	public Foursquare(JSONObject json) throws Exception {
		this._T = 1028;
		this._CL = "Account__Foursquare";
		this.init(json);
	}

	public static Foursquare cast(JSONObject json) throws Exception {
		Foursquare object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 1028) return object;
			object = new Foursquare(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		// Both check-in flags become null when missing or null, and read as false when the value
		// is not boolean.
		this.foursquareCheckins = json.isNull("foursquareCheckins") ? null : json.optBoolean("foursquareCheckins");
		// Strings are set only when present and non-null, so repeated init keeps older values. A
		// non-string value is stored as its text.
		if (json.has("image") && (!json.isNull("image"))) {
			this.image = json.optString("image", null);
		}
		if (json.has("permissions") && (!json.isNull("permissions"))) {
			// optJSONObject gives null if "permissions" is not an object, and that null is passed
			// to Permissions.
			this.permissions = new Permissions(json.optJSONObject("permissions"));
		}
		this.sayCheckins = json.isNull("sayCheckins") ? null : json.optBoolean("sayCheckins");
		if (json.has("username") && (!json.isNull("username"))) {
			this.username = json.optString("username", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("foursquareCheckins", this.foursquareCheckins);
		json.put("image", this.image);
		// Null fields are removed by put, so they are missing from the output rather than written
		// as null.
		if (this.permissions == null) {
			json.put("permissions", this.permissions);
		} else {
			json.put("permissions", this.permissions.toJSON());
		}
		json.put("sayCheckins", this.sayCheckins);
		json.put("username", this.username);
		return json;
	}
}
