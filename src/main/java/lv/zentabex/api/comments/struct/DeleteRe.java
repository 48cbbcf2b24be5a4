/*
 * Maps a JSON object tagged _t 57 onto a count and an ok flag, and back; cast gives null for any
 * other tag.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteRe extends ApiStruct {
	public Integer count;
	public Boolean ok;
	public boolean noCheck = false;

	public DeleteRe() {
		super();
		_T = 57;
		_CL = "Comments__DeleteRe";
	}

	public DeleteRe(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		_T = 57;
		_CL = "Comments__DeleteRe";
		noCheck = noCheckType;
		init(inp);
	}

	public DeleteRe(JSONObject inp) throws Exception {
		super();
		_T = 57;
		_CL = "Comments__DeleteRe";
		init(inp);
	}

	public static DeleteRe cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 57) return null;
		return new DeleteRe(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		// A JSON object without _t passes; with noCheck set, any tag passes.
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		count = inp.optInt("count");
		// ok is null when missing or JSON null, while count becomes 0 in that case.
		ok = inp.isNull("ok") ? null : inp.optBoolean("ok");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("count", count);
		// A null ok is dropped from the output, since Android's JSONObject.put removes the key for
		// a null value.
		ret.put("ok", ok);
		return ret;
	}
}
