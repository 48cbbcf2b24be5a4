package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {

	public GetGame(){
		_T = 2029;
		_CL = "D\\Jani16__GetGame";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new GetGameRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetGameRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		// No parameters besides _t; the request is the base JSON plus the method code 2029.
		req.put("_t", _T);
		return req;
	}
}
