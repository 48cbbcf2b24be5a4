/*
 * Maps a JSON object tagged _t 36 onto width, height and three strings (large, say, uber), and
 * back; cast returns null on any other tag, and the constructors throw on one unless noCheck is
 * set.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends ApiStruct {
	public Integer h;
	public String large;
	public String say;
	public String uber;
	public Integer w;
	public boolean noCheck = false;

	public Image() {
		super();
		_T = 36;
		_CL = "Comments__Image";
	}

	public Image(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 36;
		_CL = "Comments__Image";
		noCheck = noCheckType;
		init(inp);
	}

	public Image(JSONObject inp) throws Exception {
		super();
		_T = 36;
		_CL = "Comments__Image";
		init(inp);
	}

	/**
	 * Unlike the constructors, cast also returns null when _t is missing, so {} gives null here
	 * but an empty Image through new Image(inp).
	 */
	public static Image cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 36) return null;
		return new Image(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		h = inp.optInt("h");
		if(inp.has("large") && !inp.isNull("large")) large = inp.optString("large", null);
		if(inp.has("say") && !inp.isNull("say")) say = inp.optString("say", null);
		if(inp.has("uber") && !inp.isNull("uber")) uber = inp.optString("uber", null);
		// A missing h or w reads as 0.
		w = inp.optInt("w");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("h", h);
		// Null strings are left out, since put with null removes the key.
		ret.put("large", large);
		ret.put("say", say);
		ret.put("uber", uber);
		ret.put("w", w);
		return ret;
	}
}
