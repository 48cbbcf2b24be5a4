/*
 * Request for call type 5355 with no parameters, whose reply is parsed into a pasts20 Pantini
 * string list.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.Pantini;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<Pantini> {
	

	public GetPantini(){
		this._T = 5355;
		this._CL = "D\\Pasts20__GetPantini";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		// The reply is parsed by the pasts20 Pantini, not the pasts19 class of the same name.
		this.re = new Pantini(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Pantini> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		return json;
	}
}
