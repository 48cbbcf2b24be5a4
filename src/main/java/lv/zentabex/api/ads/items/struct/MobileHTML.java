/*
 * Maps ad items with type code 2755 that carry a nullable height h and an iframe string.
 * BalticAdx, MADS, SmartAd and TvnetAd nest this class as their fallback and serialize it through
 * its toJSON.
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileHTML extends Base
{
	{
		_T = 2755;
		_CL = "Ads\\Items__MobileHTML";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	@Nullable
	public Integer h;

	public String iframe;

	/* CONSTRUCTORS */

	public MobileHTML() {}

	public MobileHTML(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public MobileHTML(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static MobileHTML cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 2755) return null;
		return new MobileHTML(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// isNull is true for a missing key as well as for JSON null, so h stays null in both
		// cases, unlike the sizes in other classes, which become 0. For example, {"h":null} gives
		// null while {"h":"x"} gives 0.
		h = source.isNull("h") ? null : source.optInt("h");
		if (source.has("iframe") && !source.isNull("iframe")) {
			iframe = source.optString("iframe", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("h", h);
		json.put("iframe", iframe);
		return json;
	}
}
