/*
 * Holds the fields shared by every ad item and turns a JSON object carrying an "_t" type code into
 * the matching item class. cast picks the subclass, and each subclass constructor fills these
 * fields through Base.init before reading its own. init checks the code against _T unless noCheck
 * is set. toJSON writes _T plus every field, and org.json drops any key whose value is null.
 */
package lv.zentabex.api.ads.items.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct
{
	{
		_T = 2692;
		_CL = "Ads\\Items__Base";
	}

	/**
	 * Each subclass declares its own noCheck that hides this one. Their constructors set this
	 * field to true so that Base.init skips its check.
	 */
	public boolean noCheck = false;

	/* ATTRIBUTES */

	public Integer advertId;

	@Nullable
	public String destUrl;

	public Integer jsId;

	@Nullable
	public String stats;

	public Integer target;

	public String url;

	/* CONSTRUCTORS */

	public Base() {}

	public Base(JSONObject source, boolean noCheck) throws Exception
	{
		this.noCheck = noCheck;
		init(source);
	}

	public Base(JSONObject source) throws Exception
	{
		init(source);
	}

	public static Base cast(JSONObject source) throws Exception
	{
		// A missing "_t" or a code outside this list gives null. A non-numeric "_t" reads as 0 and
		// also falls through to null.
		if (source == null || !source.has("_t")) return null;
		switch (source.optInt("_t")) {
			case 2692: return new Base(source);
			case 3067: return new Image(source);
			case 3068: return new Video(source);
			case 3082: return new GIF(source);
			case 3200: return new Menu(source);
			case 3338: return new Gallery(source);
			case 2858: return new BalticAdx(source);
			case 4310: return new SmartAd(source);
			case 4664: return new TvnetAd(source);
			case 5292: return new Lead(source);
			case 2755: return new MobileHTML(source);
			case 2693: return new MADS(source);
		}
		return null;
	}

	/* METHODS */

	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		// The check is skipped when "_t" is absent, so such an object loads as whatever type is
		// being built. new Base(source) with "_t" 3067 throws, because _T is 2692.
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		advertId = source.optInt("advertId");
		if (source.has("destUrl") && !source.isNull("destUrl")) {
			destUrl = source.optString("destUrl", null);
		}
		jsId = source.optInt("jsId");
		if (source.has("stats") && !source.isNull("stats")) {
			stats = source.optString("stats", null);
		}
		target = source.optInt("target");
		if (source.has("url") && !source.isNull("url")) {
			url = source.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("advertId", advertId);
		json.put("destUrl", destUrl);
		json.put("jsId", jsId);
		json.put("stats", stats);
		json.put("target", target);
		json.put("url", url);
		return json;
	}

	/* EXTRA */

	/** Ad opens in the same window. */
	public static final int TARGET_SELF = 0;
	/** Ad opens in a new window. */
	public static final int TARGET_BLANK = 1;

	/**
	 * Possible values of {@link Base#target}: {@link #TARGET_SELF} and {@link #TARGET_BLANK}.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Target {}
}
