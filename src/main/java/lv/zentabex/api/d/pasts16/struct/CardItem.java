/*
 * Holds one card entry: cid plus the image, thumb, video and videoThumb strings, read from JSON by
 * init and written back by toJSON. The JSON constructors set the type number _T and then call
 * init. init rejects a "_t" that differs from _T unless noCheck is set. cast is the lenient entry
 * point: it returns null for null input or for a missing or different "_t", and only then builds
 * the object.
 */
package lv.zentabex.api.d.pasts16.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {
	public Integer cid;
	public String image;
	public String thumb;
	@Nullable
	public String video;
    @Nullable
	public String videoThumb;

	/**
	 * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and it
	 * does so before init runs.
	 */
	public boolean noCheck = false;

	public CardItem() {
		_T = 2562;
		_CL = "D\\Pasts16__CardItem";
	}

	public CardItem(JSONObject json, boolean noCheck) throws Exception {
		_T = 2562;
		_CL = "D\\Pasts16__CardItem";
		this.noCheck = noCheck;
		init(json);
	}

	public CardItem(JSONObject json) throws Exception {
		_T = 2562;
		_CL = "D\\Pasts16__CardItem";
		init(json);
	}

	public static CardItem cast(JSONObject json) throws Exception {
		if (json == null)
			return null;
		else if (!json.has("_t"))
			return null;
		if (json.optInt("_t") != 2562)
			return null;

		return new CardItem(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;

		// A missing "_t" passes. Only a present, different value throws, so "_t": 2563 throws here
		// while no "_t" at all does not.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");

		// optInt yields 0 when "cid" is missing or not numeric, so after init cid holds 0 rather
		// than null.
		cid = json.optInt("cid");
		if (json.has("image") && !json.isNull("image"))
			image = json.optString("image", null);
		if (json.has("thumb") && !json.isNull("thumb"))
			thumb = json.optString("thumb", null);
		// video and videoThumb stay null unless present and not JSON null.
		if (json.has("video") && !json.isNull("video"))
			video = json.optString("video", null);
		if (json.has("videoThumb") && !json.isNull("videoThumb"))
			videoThumb = json.optString("videoThumb", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null string fields lose their key on output, because put removes a key whose value is
		// null.
		json.put("cid", cid);
		json.put("image", image);
		json.put("thumb", thumb);
		json.put("video", video);
		json.put("videoThumb", videoThumb);
		return json;
	}
}
