/*
 * Maps ad items with type code 3082, adding a gif string and integer h and w to the Base fields.
 * The constructors load Base's part with its check switched off, then run this init, which applies
 * the type check.
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class GIF extends Base
{
	{
		_T = 3082;
		_CL = "Ads\\Items__GIF";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public String gif;

	public Integer h;

	public Integer w;

	/* CONSTRUCTORS */

	public GIF() {}

	public GIF(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public GIF(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static GIF cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 3082) return null;
		return new GIF(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (source.has("gif") && !source.isNull("gif")) {
			gif = source.optString("gif", null);
		}
		// h and w become 0 when absent, whereas gif stays null and is then left out of toJSON's
		// output.
		h = source.optInt("h");
		w = source.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("gif", gif);
		json.put("h", h);
		json.put("w", w);
		return json;
	}
}
