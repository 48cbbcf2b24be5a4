/*
 * Defines the request with type code 2384, which sends nothing beyond that code. _re ignores the
 * response body and sets re to null, so this class keeps nothing from the reply.
 */
package lv.zentabex.api.special.lattelecom;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

 public class ShareResult extends ApiMethod<ApiStruct>
{
	public ShareResult()
	{
	    this._T = 2384;
	    this._CL = "Special\\Lattelecom__ShareResult";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		this.re = null;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
		this.successListener = successListener;
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);


        return data;
	}
}
