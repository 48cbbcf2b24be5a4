/*
 * Maps a JSON object tagged _t 38 onto a caption and an href string, and back; cast returns null
 * on any other tag, and the constructors throw on one unless noCheck is set.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadLink extends ApiStruct {
	public String caption;
	public String href;
	public boolean noCheck = false;

	public HeadLink() {
		super();
		_T = 38;
		_CL = "Comments__HeadLink";
	}

	public HeadLink(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 38;
		_CL = "Comments__HeadLink";
		noCheck = noCheckType;
		init(inp);
	}

	public HeadLink(JSONObject inp) throws Exception {
		super();
		_T = 38;
		_CL = "Comments__HeadLink";
		init(inp);
	}

	public static HeadLink cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 38) return null;
		return new HeadLink(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		// The check is skipped when _t is absent, so untagged input is read as this type.
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		if(inp.has("caption") && !inp.isNull("caption")) caption = inp.optString("caption", null);
		// A missing or null href leaves the field unchanged rather than clearing it.
		if(inp.has("href") && !inp.isNull("href")) href = inp.optString("href", null);
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("caption", caption);
		ret.put("href", href);
		return ret;
	}
}
