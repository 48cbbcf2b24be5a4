/*
 * Request tagged 4901 that sends one id and parses the reply into a KissBackRe held in re.
 * setOnSuccessListener stores a listener typed to that result.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.KissBackRe;

import org.json.JSONException;
import org.json.JSONObject;

public class KissBack extends ApiMethod<KissBackRe> {

	public Integer id;

	public KissBack()
	{
		super();
		_T = 4901;
		_CL = "D\\Pudele20__KissBack";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		// A null id is omitted from the JSON.
		o.put("id", id);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<KissBackRe> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new KissBackRe(jo);
	}
}
