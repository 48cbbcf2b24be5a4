/*
 * Maps ad items with type code 5292, adding h, w, an image string and leadFields to the Base
 * fields. Loading fills Base's part first with its check off, then this init checks "_t" against
 * 5292 unless noCheck is true.
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Lead extends Base
{
	{
		_T = 5292;
		_CL = "Ads\\Items__Lead";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public Integer h;

	public String image;

	public String leadFields;

	public Integer w;

	/* CONSTRUCTORS */

	public Lead() {}

	public Lead(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public Lead(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static Lead cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 5292) return null;
		return new Lead(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		h = source.optInt("h");
		if (source.has("image") && !source.isNull("image")) {
			image = source.optString("image", null);
		}
		// optString stringifies whatever value is stored, so an object or array under leadFields
		// arrives as its JSON text, and toJSON writes it back as a string.
		if (source.has("leadFields") && !source.isNull("leadFields")) {
			leadFields = source.optString("leadFields", null);
		}
		w = source.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("h", h);
		json.put("image", image);
		json.put("leadFields", leadFields);
		json.put("w", w);
		return json;
	}
}
