/*
 * Holds one coupon entry: display texts, image and link strings, integer id and type codes, two
 * nullable flags and a claim time kept as raw text. init fills the fields from JSON after an
 * optional "_t" check, and toJSON writes them back under the same keys plus "_t". Coupons builds
 * one Coupon per array element through the one-argument constructor, so type checking is always on
 * there.
 */
package lv.zentabex.api.d.advente2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "unused", "RedundantSuppression"})
public class Coupon extends ApiStruct {
	public boolean noCheck = false;

	public String image;
	public String title;
	public String lineText;
	public String description;
	public String href;
	public Integer id;
	public Integer type;
	public Integer subType;
	public Integer claimType;
	public Boolean claimed;
	public Boolean valid;
	// Stored exactly as received; no date parsing happens here.
	public String claimed_at;

	public Coupon() {
		_T = 5883;
		_CL = "D\\Advente2022__Coupon";
	}

	public Coupon(JSONObject json, boolean noTypeCheck) throws Exception {
		_T = 5883;
		_CL = "D\\Advente2022__Coupon";
		noCheck = noTypeCheck;
		init(json);
	}

	public Coupon(JSONObject json) throws Exception {
		_T = 5883;
		_CL = "D\\Advente2022__Coupon";
		init(json);
	}

	// Yields null for a null object, one without "_t", or one whose "_t" is not 5883.
	public static Coupon cast(JSONObject json) throws Exception {
		Coupon instance = null;

		if(json != null && json.has("_t"))
		{
			if (json.optInt("_t") != 5883) return null;
			instance = new Coupon(json);
		}

		return instance;
	}

	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		claimed = json.isNull("claimed") ? null : json.optBoolean("claimed");
		// The has and isNull guard means the null fallback is never reached; optString turns a
		// non-string value such as a number into its text form.
		if(json.has("claimed_at") && !json.isNull("claimed_at")) claimed_at = json.optString("claimed_at",null);
		// claimType, id, subType and type all become 0 when missing or non-numeric, so an id of 0
		// cannot be told apart from an absent one.
		claimType = json.optInt("claimType");
		if(json.has("description") && !json.isNull("description")) description = json.optString("description",null);
		if(json.has("href") && !json.isNull("href")) href = json.optString("href",null);
		id = json.optInt("id");
		if(json.has("image") && !json.isNull("image")) image = json.optString("image",null);
		if(json.has("lineText") && !json.isNull("lineText")) lineText = json.optString("lineText",null);
		subType = json.optInt("subType");
		if(json.has("title") && !json.isNull("title")) title = json.optString("title",null);
		type = json.optInt("type");
		// Absent or JSON-null flags stay null rather than defaulting to false.
		valid = json.isNull("valid") ? null : json.optBoolean("valid");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);

		json.put("claimed", claimed);
		json.put("claimed_at", claimed_at);
		json.put("claimType", claimType);
		json.put("description", description);
		json.put("href", href);
		json.put("id", id);
		json.put("image", image);
		json.put("lineText", lineText);
		json.put("subType", subType);
		json.put("title", title);
		json.put("type", type);
		json.put("valid", valid);

		return json;
	}
}
