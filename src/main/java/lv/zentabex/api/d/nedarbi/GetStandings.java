/*
 * Builds a request tagged 5274 with no parameters whose reply becomes a Standings struct. toJSON
 * adds only the tag to the base JSON, and _re builds re from the received object.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Standings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStandings extends ApiMethod<Standings>{

	public GetStandings(){
		super();
		_T=5274;
		_CL="D\\Nedarbi__GetStandings";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Each call builds a fresh Standings and replaces any earlier re.
		this.re=new Standings(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Standings> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		return jsonObject;
	}
}
