/*
 * Maps ad items with type code 3067 that carry an image string and integer h and w, extending
 * Base. Constructing from JSON runs Base.init and then this init on the same object, and toJSON
 * extends Base's output with these three keys.
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends Base
{
	{
		_T = 3067;
		_CL = "Ads\\Items__Image";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public Integer h;

	public String image;

	public Integer w;

	/* CONSTRUCTORS */

	public Image() {}

	public Image(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public Image(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static Image cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 3067) return null;
		return new Image(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// optInt turns a missing or non-numeric "h" into 0, so a source without sizes serializes
		// back with h and w as 0 rather than leaving them out.
		h = source.optInt("h");
		if (source.has("image") && !source.isNull("image")) {
			image = source.optString("image", null);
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
		json.put("w", w);
		return json;
	}
}
