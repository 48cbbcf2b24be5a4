/*
 * Reads and writes ad items whose "_t" type code is 2858, adding an optional nested MobileHTML
 * fallback and an integer placementId to the Base fields. The constructors load Base's part first,
 * then this init. toJSON appends the two fields to Base's output, and cast returns null for any
 * other code.
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class BalticAdx extends Base
{
	{
		_T = 2858;
		_CL = "Ads\\Items__BalticAdx";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	@Nullable
	public MobileHTML fallback;

	public Integer placementId;

	/* CONSTRUCTORS */

	public BalticAdx() {}

	public BalticAdx(JSONObject source, boolean noCheck) throws Exception
	{
		// Setting Base's own flag makes the explicit Base.init skip its type check, so the check
		// runs once, in this class's init.
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public BalticAdx(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static BalticAdx cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 2858) return null;
		return new BalticAdx(source);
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
		// optInt yields 0 when the key is missing or not numeric, so placementId is never null
		// after init.
		placementId = source.optInt("placementId");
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
