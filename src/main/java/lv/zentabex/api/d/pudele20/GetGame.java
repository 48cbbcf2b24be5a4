/*
 * Parameterless request tagged 4891 whose reply _re parses into a Game stored in re. toJSON
 * contributes only "_t" on top of the base fields, and the listener is stored typed to Game.
 */
package lv.zentabex.api.d.pudele20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pudele20.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {

	public GetGame()
	{
		super();
		_T = 4891;
		_CL = "D\\Pudele20__GetGame";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		return o;
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Game> successListener) {
		this.successListener = successListener;
	}

	@Override
	public void _re(JSONObject jo) throws Exception {
		re = new Game(jo);
	}
}
