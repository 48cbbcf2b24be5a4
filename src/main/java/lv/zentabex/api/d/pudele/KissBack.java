/*
 * Kisses a user back. toJSON adds "_t" and id to the inherited payload, and _re turns the reply
 * into a KissBackRe stored in re.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.KissBackRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kisses user back
 */

public class KissBack extends ApiMethod<KissBackRe>{

	/**
	 * Sent as "id". If left null, the key is dropped from the request.
	 */
	public Integer id;
	
	public KissBack() {
		_T = 3537;
		_CL = "D\\Pudele__KissBack";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new KissBackRe(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<KissBackRe> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		ret.put("id", id);
		return ret;
	}
}
