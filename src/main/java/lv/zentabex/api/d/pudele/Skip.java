/*
 * Skips the user given by fid. toJSON adds "_t" and fid to the inherited payload, and _re builds a
 * SkipRe from the reply for the SkipRe listener.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.SkipRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skips the given user.
 */

public class Skip extends ApiMethod<SkipRe>{

	/* Id of the user being skipped */
	public Integer fid;
	
	public Skip() {
		_T = 3529;
		_CL = "D\\Pudele__Skip";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new SkipRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<SkipRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// A null fid removes the key, so the request then carries no user id.
		ret.put("fid", fid);
		return ret;
	}
}
