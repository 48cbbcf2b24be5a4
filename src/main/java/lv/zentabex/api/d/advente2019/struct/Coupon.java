/*
 * Maps one coupon record between a JSONObject and public fields under type code 4677: claim state,
 * texts, links, an image and integer codes. init reads each key by its kind: strings only when
 * present, Booleans as null when missing, and integers with a default of 0. toJSON writes them
 * back onto the superclass output along with "_t". Coupons builds a list of these from its
 * "coupons" array, and cast returns null for JSON without a matching "_t".
 */
package lv.zentabex.api.d.advente2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Coupon extends ApiStruct {

	public boolean noCheck = false;
	public Boolean claimed;
	/**
	 * Kept as the raw string from the JSON; nothing here parses it.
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
		_T = 4677;
		_CL = "D\\Advente2019__Coupon";
	}

	public Coupon(JSONObject jobj, boolean noCheck) throws Exception {
		_T = 4677;
		_CL = "D\\Advente2019__Coupon";
		this.noCheck = noCheck;
		init(jobj);
	}

	public Coupon(JSONObject jobj) throws Exception {
		_T = 4677;
		_CL = "D\\Advente2019__Coupon";
		init(jobj);
	}

	public static Coupon cast(JSONObject jobj) throws Exception {
		if ((jobj != null && jobj.has("_t"))) {
			if (jobj.optInt("_t") == 4677) {
				return new Coupon(jobj);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public void init(JSONObject jobj) throws Exception {
		if (jobj == null) {
			return;
		}
		// A present but different "_t" throws unless noCheck is true; an absent "_t" is accepted.
		if (!noCheck && (jobj.has("_t") && jobj.optInt("_t") != _T)) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		claimed = jobj.isNull("claimed") ? null : jobj.optBoolean("claimed");
		if (jobj.has("claimed_at") && !jobj.isNull("claimed_at")) {
			claimed_at = jobj.optString("claimed_at", null);
		}
		// claimType, id, subType and type read as 0 when missing or null. A round trip through
		// toJSON therefore turns an absent id into "id": 0.
		claimType = jobj.optInt("claimType");
		if (jobj.has("description") && !jobj.isNull("description")) {
			description = jobj.optString("description", null);
		}
		if (jobj.has("href") && !jobj.isNull("href")) {
			href = jobj.optString("href", null);
		}
		id = jobj.optInt("id");
		if (jobj.has("image") && !jobj.isNull("image")) {
			image = jobj.optString("image", null);
		}
		if (jobj.has("linkText") && !jobj.isNull("linkText")) {
			linkText = jobj.optString("linkText", null);
		}
		subType = jobj.optInt("subType");
		if (jobj.has("title") && !jobj.isNull("title")) {
			title = jobj.optString("title", null);
		}
		type = jobj.optInt("type");
		valid = jobj.isNull("valid") ? null : jobj.optBoolean("valid");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();
		jobj.put("_t", _T);
		jobj.put("claimed", claimed);
		jobj.put("claimed_at", claimed_at);
		jobj.put("claimType", claimType);
		jobj.put("description", description);
		jobj.put("href", href);
		jobj.put("id", id);
		jobj.put("image", image);
		jobj.put("linkText", linkText);
		jobj.put("subType", subType);
		jobj.put("title", title);
		jobj.put("type", type);
		jobj.put("valid", valid);
		return jobj;
	}
}
