/*
 * Parameterless request for call 5905. Its reply is parsed into the pasts22 Pantini struct, not
 * the pasts21 class of the same name.
 */
package lv.zentabex.api.d.pasts22;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.Pantini;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<Pantini> {


	public GetPantini() {
		_T = 5905;
		_CL = "D\\Pasts22__GetPantini";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		// The fully qualified name selects the pasts22 Pantini whatever other Pantini classes
		// exist.
		re = new lv.zentabex.api.d.pasts22.struct.Pantini(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Pantini> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

}
