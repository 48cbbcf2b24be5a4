/*
 * Sends a single skip value and parses the reply into a Game. toJSON writes the type code and
 * skip, and _re builds the Game from the reply.
 */
package lv.zentabex.api.d.putni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipType extends ApiMethod<Game> {
	public Integer skip;
	public SkipType(){
		_T = 1723;
		_CL = "D\\Putni__SkipType";
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Game> response) {
		this.successListener = response;
	}
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re = new Game(jsonObject);
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		// A null skip removes the key from the request, because org.json drops keys put with a
		// null value.
		result.put("skip", skip);
		return result;
	}
}
