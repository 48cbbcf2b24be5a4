/*
 * Fetches the game. toJSON sends only the inherited payload plus "_t", and _re wraps the reply in
 * a Game stored in re, which matches the listener type accepted by setOnSuccessListener.
 */
package lv.zentabex.api.d.pudele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the game.
 */

public class GetGame extends ApiMethod<Game>{

	public GetGame() {
		_T = 3506;
		_CL = "D\\Pudele__GetGame";
	}

	@Override
	public void _re(JSONObject jres) throws Exception{
			re = new Game(jres);
	}
	@Override
	public void setOnSuccessListener(OnSuccessListener<Game> successListener) {
		this.successListener = successListener;
	}
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		return ret;
	}
}
