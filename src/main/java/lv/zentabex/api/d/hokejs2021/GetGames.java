/*
 * Request with no parameters besides its type code. The reply becomes a GetGamesRe held in re and
 * delivered to the success listener.
 */
package lv.zentabex.api.d.hokejs2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2021.struct.GetGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGames extends ApiMethod<GetGamesRe> {

	public GetGames() {
		_T = 0x1572;
		_CL = "D\\Hokejs2021__GetGames";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		// Building GetGamesRe may throw, and the exception leaves _re without assigning re.
		this.re = new GetGamesRe(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetGamesRe> listener) {
		this.successListener = listener;
	}

	public JSONObject toJSON() throws JSONException  {
		JSONObject res = super.toJSON();
		// The type code set in the constructor is written over any "_t" from super.toJSON.
		res.put("_t", this._T);
		return res;
	}

}
