/*
 * Sends no parameters of its own, only the type code under "_t", and builds a VietasRe from the
 * reply into re, matching the listener's type.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.VietasRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vietas extends ApiMethod<VietasRe> {

	public Vietas(){
		_T = 2053;
		_CL = "D\\Jani16__Vietas";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		// If building the VietasRe throws, the exception leaves _re before re is assigned.
		re = new VietasRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<VietasRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		return req;
	}
}
