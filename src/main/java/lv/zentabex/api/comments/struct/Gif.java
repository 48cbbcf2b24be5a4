/*
 * Maps a JSON object tagged _t 37 onto width, height and three strings (thumb, tmpThumb, video),
 * and back; cast gives null for any other tag, and the constructors throw on one unless noCheck is
 * set.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Gif extends ApiStruct {
	public Integer h;
	public String thumb;
	public String tmpThumb;
	public String video;
	public Integer w;
	public boolean noCheck = false;

	public Gif() {
		super();
		_T = 37;
		_CL = "Comments__Gif";
	}

	public Gif(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 37;
		_CL = "Comments__Gif";
		noCheck = noCheckType;
		init(inp);
	}

	public Gif(JSONObject inp) throws Exception {
		super();
		_T = 37;
		_CL = "Comments__Gif";
		init(inp);
	}

	public static Gif cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 37) return null;
		return new Gif(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// h and w use optInt, so a missing size reads as 0.
		h = inp.optInt("h");
		// Strings are set only when present and not null; otherwise the field keeps its earlier
		// value, null on a fresh object.
		if(inp.has("thumb") && !inp.isNull("thumb")) thumb = inp.optString("thumb", null);
		if(inp.has("tmpThumb") && !inp.isNull("tmpThumb")) tmpThumb = inp.optString("tmpThumb", null);
		if(inp.has("video") && !inp.isNull("video")) video = inp.optString("video", null);
		w = inp.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("h", h);
		// Null strings are dropped from the output by Android's JSONObject.put.
		ret.put("thumb", thumb);
		ret.put("tmpThumb", tmpThumb);
		ret.put("video", video);
		ret.put("w", w);
		return ret;
	}
}
