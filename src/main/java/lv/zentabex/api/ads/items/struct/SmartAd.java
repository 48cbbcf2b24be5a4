/*
 * Maps ad items with type code 4310, made of the Base fields plus an optional nested MobileHTML
 * fallback and a string placementId. Construction reads Base's part with its check off, then runs
 * this init, which validates "_t" and builds the fallback. toJSON serializes the fallback through
 * its own toJSON.
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartAd extends Base
{
	{
		_T = 4310;
		_CL = "Ads\\Items__SmartAd";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	@Nullable
	public MobileHTML fallback;

	public String placementId;

	/* CONSTRUCTORS */

	public SmartAd() {}

	public SmartAd(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public SmartAd(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static SmartAd cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 4310) return null;
		return new SmartAd(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (source.has("fallback") && !source.isNull("fallback")) {
			fallback = new MobileHTML(source.optJSONObject("fallback"));
		}
		// Unlike the integer placementId in BalticAdx and MADS, this one is a string; optString
		// also turns a numeric value such as 17 into "17".
		if (source.has("placementId") && !source.isNull("placementId")) {
			placementId = source.optString("placementId", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// A null put removes the key, so a missing fallback leaves no entry.
		if (fallback == null) json.put("fallback", fallback);
		else json.put("fallback", fallback.toJSON());
		json.put("placementId", placementId);
		return json;
	}
}
