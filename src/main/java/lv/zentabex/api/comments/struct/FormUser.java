/*
 * Maps a JSON object tagged _t 69 onto an id, an image, a title and a type, and back; cast returns
 * null on any other tag, and the constructors throw on it unless noCheck is set.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FormUser extends ApiStruct {
	public Long id;
	/**
	 * This is the base package's Image type, not this package's Image.
	 */
	public lv.zentabex.api.base.struct.Image image;
	public String title;
	public Integer type;
	public boolean noCheck = false;

	public FormUser() {
		super();
		_T = 69;
		_CL = "Comments__FormUser";
	}

	public FormUser(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 69;
		_CL = "Comments__FormUser";
		noCheck = noCheckType;
		init(inp);
	}

	public FormUser(JSONObject inp) throws Exception {
		super();
		_T = 69;
		_CL = "Comments__FormUser";
		init(inp);
	}

	public static FormUser cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 69) return null;
		return new FormUser(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		id = inp.optLong("id");
		// Built through that type's cast rather than its constructor, and whatever cast returns is
		// stored.
		if(inp.has("image") && !inp.isNull("image")) image = lv.zentabex.api.base.struct.Image.cast(inp.optJSONObject("image"));
		if(inp.has("title") && !inp.isNull("title")) title = inp.optString("title", null);
		type = inp.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("id", id);
		// A null image is put as null, which removes the key; otherwise the image's own toJSON
		// output is nested.
		if(image == null) ret.put("image", image); else ret.put("image", image.toJSON());
		ret.put("title", title);
		ret.put("type", type);
		return ret;
	}
}
