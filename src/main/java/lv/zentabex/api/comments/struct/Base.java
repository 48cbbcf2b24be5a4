/*
 * Maps a JSON object tagged _t 3077 onto a flag, a count, a long id and an int type, and back;
 * cast returns null on any other tag, and the constructors throw on one unless noCheck is set.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct {
	public Boolean canComment;
	public Integer count;
	public Long id;
	public Integer type;
	public boolean noCheck = false;

	public Base() {
		super();
		_T = 3077;
		_CL = "Comments__Base";
	}

	public Base(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 3077;
		_CL = "Comments__Base";
		noCheck = noCheckType;
		init(inp);
	}

	public Base(JSONObject inp) throws Exception {
		super();
		_T = 3077;
		_CL = "Comments__Base";
		init(inp);
	}

	public static Base cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 3077) return null;
		return new Base(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// canComment stays null when the key is missing or JSON null, while count, id and type
		// fall back to 0 through optInt and optLong.
		canComment = inp.isNull("canComment") ? null : inp.optBoolean("canComment");
		count = inp.optInt("count");
		id = inp.optLong("id");
		type = inp.optInt("type");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// On Android's org.json, putting null removes the key, so a null canComment is left out of
		// the output.
		ret.put("canComment", canComment);
		ret.put("count", count);
		ret.put("id", id);
		ret.put("type", type);
		return ret;
	}
}
