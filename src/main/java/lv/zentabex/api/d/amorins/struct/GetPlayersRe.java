/*
 * Turns the "players" array of a JSONObject into a list of Player objects and back, building each
 * entry with the Player constructor and adding "_t" on output. With the noCheck constructor, only
 * this object's own "_t" check is skipped; each Player is still built with the one-argument
 * constructor.
 */
package lv.zentabex.api.d.amorins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayersRe extends ApiStruct {
	
	/**
	 * Never null, so toJSON writes an empty array when nothing was read.
	 */
	public List<Player> players = new ArrayList<Player>();
	
	public boolean noCheck = false;
	
	public GetPlayersRe() {
		super();
		_T = 3820;
		_CL = "D\\Amorins__GetPlayersRe";
	}
	
	public GetPlayersRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3820;
		_CL = "D\\Amorins__GetPlayersRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetPlayersRe(JSONObject data) throws Exception {
		super();
		_T = 3820;
		_CL = "D\\Amorins__GetPlayersRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray jsonArray0 = new JSONArray();
		for( Player field : players ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("players", jsonArray0);
		return data;
	}
	
	public static GetPlayersRe cast(JSONObject data) throws Exception {
		GetPlayersRe object = null;
		if( data != null && data.has("_t") ) {
			// Returns null for a different "_t" and for data with no "_t" key at all, even though
			// the constructor would accept data with no "_t".
			if( data.optInt("_t") != 3820 ) return null;
			object = new GetPlayersRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if( data.has("players") && !data.isNull("players") ) {
			JSONArray jsonArray0 = data.optJSONArray("players");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				players.add(new Player( jsonArray0.optJSONObject(i) ));
			}
		}
	}

}
