/*
 * Builds a request from an optional id and say flag plus the type code, and turns the reply into a
 * GetGaldinsRe stored in re.
 */
package lv.zentabex.api.d.jani16;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.GetGaldinsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGaldins extends ApiMethod<GetGaldinsRe> {

	/**
	 * When left null, toJSON sends no "id" key, because JSONObject.put with a null value removes
	 * the mapping.
	 */
	@Nullable public Integer id;

	/**
	 * Handled like id: a null value means the request has no "say" key.
	 */
	@Nullable public Boolean say;

	public GetGaldins(){
		_T = 2010;
		_CL = "D\\Jani16__GetGaldins";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new GetGaldinsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetGaldinsRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		req.put("id", id);
		req.put("say", say);
		return req;
	}
}
