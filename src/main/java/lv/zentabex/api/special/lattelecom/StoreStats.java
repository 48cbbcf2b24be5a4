/*
 * Defines the request with type code 2387, which sends the kw string. _re ignores the response
 * body and sets re to null.
 */
package lv.zentabex.api.special.lattelecom;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

 public class StoreStats extends ApiMethod<ApiStruct>
{
	public String kw;

	public StoreStats()
	{
	    this._T = 2387;
	    this._CL = "Special\\Lattelecom__StoreStats";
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
        // A null kw leaves the key out of the request, because JSONObject.put with null removes
        // the mapping.
        data.put("kw", kw);


        return data;
	}
}
