/*
 * Defines the request with type code 2123, which sends only that code. When a response comes back,
 * _re parses its JSON into a Data object and stores it in re.
 */
package lv.zentabex.api.special.lampa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.lampa.struct.Data;

import org.json.JSONException;
import org.json.JSONObject;

 public class GetData extends ApiMethod<Data>
{
	public GetData()
	{
	    this._T = 2123;
	    this._CL = "Special\\Lampa__GetData";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		this.re = new Data(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Data> successListener) {
		this.successListener = successListener;
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);


        return data;
	}
}
