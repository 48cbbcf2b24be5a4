/*
 * Sends a list of player ids to skip and receives the updated Game. Callers fill the skip list
 * before serialization, and toJSON copies it into a JSON array beside the type code.
 */
package lv.zentabex.api.d.putni;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.putni.struct.Game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipPlayers extends ApiMethod<Game> {
	/**
	 * Starts empty, not null, so toJSON can iterate it without a null check.
	 */
	public List<Integer> skip = new ArrayList<>();
	public SkipPlayers(){
		_T = 1725;
		_CL = "D\\Putni__SkipPlayers";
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
		// The list is copied into a fresh JSONArray on every call. An empty list still sends
		// "skip": [] rather than leaving the key out.
		JSONArray tmpSkip = new JSONArray();
		for(Integer value : skip) tmpSkip.put(value);
		result.put("skip", tmpSkip);
		return result;
	}
}
