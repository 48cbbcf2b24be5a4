/*
 * Maps ad items with type code 3068, adding several integer fields, two strings and one Boolean to
 * the Base fields. Loading runs Base.init and then this init, and toJSON writes the same keys
 * back, omitting any that are null.
 */
package lv.zentabex.api.ads.items.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Video extends Base
{
	{
		_T = 3068;
		_CL = "Ads\\Items__Video";
	}

	public boolean noCheck = false;

	/* ATTRIBUTES */

	public Integer fileId;

	public Integer h;

	public Boolean sound;

	public String thumb;

	public Integer type;

	public String video;

	public Integer w;

	/* CONSTRUCTORS */

	public Video() {}

	public Video(JSONObject source, boolean noCheck) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		this.noCheck = noCheck;
		init(source);
	}

	public Video(JSONObject source) throws Exception
	{
		super.noCheck = true;
		super.init(source);
		init(source);
	}

	public static Video cast(JSONObject source) throws Exception
	{
		if (source == null || !source.has("_t")) return null;
		int code = source.optInt("_t");
		if (code != 3068) return null;
		return new Video(source);
	}

	/* METHODS */

	@Override
	public void init(JSONObject source) throws Exception
	{
		if (source == null) return;
		if (!noCheck && source.has("_t") && source.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		fileId = source.optInt("fileId");
		h = source.optInt("h");
		// sound is null when the key is missing or JSON null. Otherwise optBoolean gives true for
		// true or the string "true" in any case, and false for anything else; for example, 1 reads
		// as false.
		sound = source.isNull("sound") ? null : source.optBoolean("sound");
		if (source.has("thumb") && !source.isNull("thumb")) {
			thumb = source.optString("thumb", null);
		}
		// type is an integer like the sizes and fileId, defaulting to 0 when absent.
		type = source.optInt("type");
		if (source.has("video") && !source.isNull("video")) {
			video = source.optString("video", null);
		}
		w = source.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("fileId", fileId);
		json.put("h", h);
		json.put("sound", sound);
		json.put("thumb", thumb);
		json.put("type", type);
		json.put("video", video);
		json.put("w", w);
		return json;
	}
}
