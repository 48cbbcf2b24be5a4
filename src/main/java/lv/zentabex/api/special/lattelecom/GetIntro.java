/*
 * Defines the request with type code 2377, which sends only that code. _re turns the response JSON
 * into a GetIntroRe held in re, and that object carries the follow flag.
 */
package lv.zentabex.api.special.lattelecom;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.lattelecom.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

 public class GetIntro extends ApiMethod<GetIntroRe>
{
	public GetIntro()
	{
	    this._T = 2377;
	    this._CL = "Special\\Lattelecom__GetIntro";
	}

	@Override
	public void _re(JSONObject data) throws Exception {
		this.re = new GetIntroRe(data);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
		this.successListener = successListener;
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);


        return data;
	}
}
