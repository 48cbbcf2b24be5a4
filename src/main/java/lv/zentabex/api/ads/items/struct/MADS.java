/*
 * Maps ad items with type code 2693, made of the Base fields plus an optional MobileHTML fallback
 * and an integer placementId. These are read in init after Base.init has run, and toJSON writes
 * them back.
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class MADS extends Base
{
	{
		_T = 2693;
		_CL = "Ads\\Items__MADS";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	@Nullable
	public MobileHTML fallback;

	public Integer placementId;

	/* CONSTRUCTORS */

	public MADS() {}

	public MADS(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public MADS(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static MADS cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 2693) return null;
		return new MADS(source);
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
			// optJSONObject returns null for a non-object value, and the MobileHTML constructors
			// then return early, leaving an empty fallback. A nested "_t" other than 2755 makes
			// the constructor throw.
			fallback = new MobileHTML(source.optJSONObject("fallback"));
		}
		placementId = source.optInt("placementId");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// With no fallback, put receives null, which org.json treats as removing the key, so the
		// output has no "fallback" entry.
		if (fallback == null) json.put("fallback", fallback);
		else json.put("fallback", fallback.toJSON());
		json.put("placementId", placementId);
		return json;
	}
}
