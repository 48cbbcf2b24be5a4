/*
 * Holds one coupon entry with claim state, display texts, a link, an image and integer codes. init
 * reads it from a JSONObject after checking "_t" against 5634, unless noCheck is set, and toJSON
 * writes every field back with "_t" added. Coupons builds its list of these through the
 * one-argument constructor, so each one is checked.
 */
package lv.zentabex.api.d.advente2021.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends ApiStruct {
	
	
	public boolean noCheck = false;
	
	public Boolean claimed;
	/**
	 * Kept as the raw string from the payload; nothing here parses it as a time.
	 */
	public String claimed_at;
	public Integer claimType;
	public String description;
	public String href;
	public Integer id;
	public String image;
	public String linkText;
	public Integer subType;
	public String title;
	public Integer type;
	public Boolean valid;
	
	
	public Coupon() {
		_T = 5634;
		_CL = "D\\Advente2021__Coupon";
	}
	
	public Coupon(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 5634;
		_CL = "D\\Advente2021__Coupon";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public Coupon(JSONObject jsonObject) throws Exception {
		_T = 5634;
		_CL = "D\\Advente2021__Coupon";
		init(jsonObject);
	}
	
	/**
	 * Returns null for a null object, no "_t", or a different code, and otherwise delegates to the
	 * checking constructor.
	 */
	public static Coupon cast(JSONObject jsonObject) throws Exception {
		if (jsonObject != null && jsonObject.has("_t")) {
			int type = jsonObject.optInt("_t");
			if (type != 5634) return null;
			return new Coupon(jsonObject);
		}
		else return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if (jsonObject == null) return;
		if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		
		claimed = jsonObject.isNull("claimed") ? null : jsonObject.optBoolean("claimed");
		if (jsonObject.has("claimed_at") && !jsonObject.isNull("claimed_at")) claimed_at = jsonObject.optString("claimed_at", null);
		// claimType, id, subType and type read 0 when absent, so a real 0 cannot be told apart
		// from a missing value.
		claimType = jsonObject.optInt("claimType");
		if (jsonObject.has("description") && !jsonObject.isNull("description")) description = jsonObject.optString("description", null);
		if (jsonObject.has("href") && !jsonObject.isNull("href")) href = jsonObject.optString("href", null);
		id = jsonObject.optInt("id");
		if (jsonObject.has("image") && !jsonObject.isNull("image")) image = jsonObject.optString("image", null);
		if (jsonObject.has("linkText") && !jsonObject.isNull("linkText")) linkText = jsonObject.optString("linkText", null);
		subType = jsonObject.optInt("subType");
		if (jsonObject.has("title") && !jsonObject.isNull("title")) title = jsonObject.optString("title", null);
		type = jsonObject.optInt("type");
		// valid and claimed become null, not false, when the key is missing or JSON null.
		valid = jsonObject.isNull("valid") ? null : jsonObject.optBoolean("valid");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();
		jsonObject.put("_t", _T);
		
		// Null fields are dropped by put rather than written as JSON null.
		jsonObject.put("claimed", claimed);
		jsonObject.put("claimed_at", claimed_at);
		jsonObject.put("claimType", claimType);
		jsonObject.put("description", description);
		jsonObject.put("href", href);
		jsonObject.put("id", id);
		jsonObject.put("image", image);
		jsonObject.put("linkText", linkText);
		jsonObject.put("subType", subType);
		jsonObject.put("title", title);
		jsonObject.put("type", type);
		jsonObject.put("valid", valid);
		
		return jsonObject;
	}
	
	
}
