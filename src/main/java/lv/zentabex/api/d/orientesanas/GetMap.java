/*
 * Requests map data, which can be narrowed by "cat", and parses the reply into a GetMapRe stored
 * in re.
 */
package lv.zentabex.api.d.orientesanas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.GetMapRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMap extends ApiMethod<GetMapRe> {
	
	/**
	 * Marked Nullable: when it is null, "cat" is left out of the body entirely, since
	 * JSONObject.put removes a key given null.
	 */
	@Nullable
	public Integer cat;

	public GetMap() {
		_T=2181;
		_CL="D\\Orientesanas__GetMap";
	}

	public void _re(JSONObject data) throws Exception {
		re=new GetMapRe(data);
	}
	
	public void setOnSuccessListener(OnSuccessListener< GetMapRe> listener) {
		successListener=listener;
	}
	
	public JSONObject toJSON() throws JSONException {
		JSONObject data=super.toJSON();
		data.put("_t",_T);
		data.put("cat",cat);
		return data;
	}

}
