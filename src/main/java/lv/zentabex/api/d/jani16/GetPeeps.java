/*
 * Sends a friends flag, a pg value and a reg value with the type code, and reads the reply into a
 * GetPeepsRe held in re.
 */
package lv.zentabex.api.d.jani16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani16.struct.GetPeepsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPeeps extends ApiMethod<GetPeepsRe> {

	public Boolean friends;

	public Integer pg;

	public Integer reg;

	public GetPeeps(){
		_T = 2005;
		_CL = "D\\Jani16__GetPeeps";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception{
		re = new GetPeepsRe(jsonObject);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetPeepsRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject req = super.toJSON();
		req.put("_t", _T);
		// All three fields are boxed, so any of them left null is dropped from the request instead
		// of being sent as a JSON null.
		req.put("friends", friends);
		req.put("pg", pg);
		req.put("reg", reg);
		return req;
	}
}
