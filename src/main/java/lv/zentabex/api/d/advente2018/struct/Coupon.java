/*
 * A single coupon parsed from JSON and written back. The constructors record noCheck and then call
 * init, which rejects a mismatched "_t" unless noCheck is set. It reads Booleans as nullable, the
 * integers claimType, id and type with a fallback of 0, and strings only when present and
 * non-null. toJSON writes all twelve fields with "_t".
 */
package lv.zentabex.api.d.advente2018.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends ApiStruct {

	public Boolean claimed;
	public String claimed_at;
	public Integer claimType;
	public String description;
	public String href;
	public Integer id;
	public String image;
	public String linkText;
	@Nullable public Integer subType;
	public String title;
	public Integer type;
	public Boolean valid;
	public boolean noCheck = false;

	public Coupon(){
		_T = 4176;
		_CL = "D\\Advente2018__Coupon";
	}

	/**
	 * Returns null unless json has a "_t" equal to 4176, so an object without a code is never
	 * cast.
	 */
	public static Coupon cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 4176) return null;
			return new Coupon(json);
		}
		return null;
	}

	public Coupon(JSONObject json) throws Exception {
		_T = 4176;
		_CL = "D\\Advente2018__Coupon";
		init(json);
	}

	public Coupon(JSONObject json, boolean noCheck) throws Exception {
		_T = 4176;
		_CL = "D\\Advente2018__Coupon";
		this.noCheck = noCheck;
		init(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		claimed = json.isNull("claimed") ? null : json.optBoolean("claimed");

		if(json.has("claimed_at") && !json.isNull("claimed_at"))
			claimed_at = json.optString("claimed_at", null);

		// A missing claimType reads as 0, which cannot be told apart from an explicit 0.
		claimType = json.optInt("claimType");

		if(json.has("description") && !json.isNull("description"))
			description = json.optString("description", null);

		if(json.has("href") && !json.isNull("href"))
			href = json.optString("href", null);

		// The same 0 fallback applies to id, so a coupon without an id reports id 0.
		id = json.optInt("id");

		if(json.has("image") && !json.isNull("image"))
			image = json.optString("image", null);

		if(json.has("linkText") && !json.isNull("linkText"))
			linkText = json.optString("linkText", null);

		// subType is the only integer here that stays null when absent or null, as the @Nullable
		// annotation marks.
		subType = json.isNull("subType") ? null : json.optInt("subType");

		if(json.has("title") && !json.isNull("title"))
			title = json.optString("title", null);

		// type also falls back to 0, unlike subType.
		type = json.optInt("type");

		valid = json.isNull("valid") ? null : json.optBoolean("valid");
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject object = super.toJSON();
		object.put("_t", _T);

		// Fields that are still null, such as claimed_at on an unclaimed coupon, are omitted by
		// put rather than written as JSON null.
		object.put("claimed", claimed);

		object.put("claimed_at", claimed_at);

		object.put("claimType", claimType);

		object.put("description", description);

		object.put("href", href);

		object.put("id", id);

		object.put("image", image);

		object.put("linkText", linkText);

		object.put("subType", subType);

		object.put("title", title);

		object.put("type", type);

		object.put("valid", valid);

		return object;
	}
}
