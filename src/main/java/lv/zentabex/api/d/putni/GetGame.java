/*
 * Sends a request that may carry an fid and parses the reply into a Game. toJSON adds the type
 * code and fid to the base serialization, and _re builds a Game from the reply.
 */
package lv.zentabex.api.d.putni;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {
	@Nullable
	public Integer fid;
	public GetGame(){
		_T = 1730;
		_CL = "D\\Putni__GetGame";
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
		// With org.json, putting a null value removes the key, so a null fid leaves fid out of the
		// request entirely.
		result.put("fid", fid);
		return result;
	}
}
