/*
 * Maps ad items with type code 4664, combining the Base fields with a nullable MobileHTML fallback
 * and a placementId kept as a string. cast hands back null for any other code, and toJSON nests
 * the fallback's own JSON under "fallback".
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class TvnetAd extends Base
{
	{
		_T = 4664;
		_CL = "Ads\\Items__TvnetAd";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	@Nullable
	public MobileHTML fallback;

	public String placementId;

	/* CONSTRUCTORS */

	public TvnetAd() {}

	public TvnetAd(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		// This Base.init call sees Base's noCheck set to true, so the only type check is the one
		// in this class's init, controlled by the noCheck argument.
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public TvnetAd(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static TvnetAd cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 4664) return null;
		return new TvnetAd(source);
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
		// A JSON-null or absent placementId keeps the field null, so toJSON omits it.
		if (source.has("placementId") && !source.isNull("placementId")) {
			placementId = source.optString("placementId", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		if (fallback == null) json.put("fallback", fallback);
		else json.put("fallback", fallback.toJSON());
		json.put("placementId", placementId);
		return json;
	}
}
