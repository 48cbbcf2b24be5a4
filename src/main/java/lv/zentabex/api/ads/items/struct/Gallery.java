/*
 * Maps ad items with type code 3338, which add only an integer albumId to the Base fields. cast
 * refuses any other code by returning null, while the constructors throw on a mismatched "_t"
 * unless noCheck is passed as true.
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Base
{
	{
		_T = 3338;
		_CL = "Ads\\Items__Gallery";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public Integer albumId;

	/* CONSTRUCTORS */

	public Gallery() {}

	public Gallery(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		// Base.init is called directly so that Base's fields are read even though this class
		// overrides init; without it, only albumId would be filled.
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public Gallery(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static Gallery cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 3338) return null;
		return new Gallery(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		albumId = source.optInt("albumId");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("albumId", albumId);
		return json;
	}
}
