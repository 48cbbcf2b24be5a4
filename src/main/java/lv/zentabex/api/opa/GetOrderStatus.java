/*
 * Request of type 723 that sends tid and uid and turns the reply into GetOrderStatusRe.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.GetOrderStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderStatus extends ApiMethod<GetOrderStatusRe> {

	public Integer tid;
	public Integer uid;
	
	public GetOrderStatus() {
		
		_T = 723;
		_CL = "Opa__GetOrderStatus";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		// Overwrites re each call. Whatever GetOrderStatusRe throws while parsing is passed on.
		re = new GetOrderStatusRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetOrderStatusRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Null ids are dropped from the JSON instead of being sent as null.
		json.put("tid", tid);
		json.put("uid", uid);
		
		return json;
	}
}
