/*
 * Builds a paged request tagged 5246 whose reply becomes a GetTopRe. The caller sets the fr flag
 * and pg, toJSON writes both beside the tag, and _re builds re from the received object.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe>{
	/**
	 * fr is a boxed Boolean, so it can stay null; in that case toJSON drops the "fr" key.
	 */
	public Boolean fr;
	public Integer pg;

	public GetTop(){
		super();
		_T=5246;
		_CL="D\\Nedarbi__GetTop";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re=new GetTopRe(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetTopRe> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		jsonObject.put("fr", this.fr);
		jsonObject.put("pg", this.pg);
		return jsonObject;
	}
}
