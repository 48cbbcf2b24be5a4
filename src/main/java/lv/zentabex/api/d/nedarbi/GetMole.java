/*
 * Builds a request tagged 5230 with no parameters whose reply becomes a Mole, the same result type
 * Hit produces. toJSON adds just the tag, and _re builds re from the received object.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Mole;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMole extends ApiMethod<Mole>{

	public GetMole(){
		super();
		_T=5230;
		_CL="D\\Nedarbi__GetMole";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// A new Mole replaces any earlier re on each call, so nothing carries over from a previous
		// reply.
		this.re=new Mole(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Mole> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		return jsonObject;
	}
}
