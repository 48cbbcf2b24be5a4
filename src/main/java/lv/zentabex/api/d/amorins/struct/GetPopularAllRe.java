/*
 * Holds a page of popular players: paid, pgs, total and a "users" array whose entries are built as
 * Player objects. init fills the scalar fields first and then appends the players; toJSON writes
 * them back in the same shape with "_t" taken from _T.
 */
package lv.zentabex.api.d.amorins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAllRe extends ApiStruct {
	
	public Boolean paid;
	
	public Integer pgs;
	
	public Integer total;
	
	/**
	 * Typed as Player although the key is "users"; init only appends entries to it.
	 */
	public List<Player> users = new ArrayList<Player>();
	
	public boolean noCheck = false;
	
	public GetPopularAllRe() {
		super();
		_T = 3725;
		_CL = "D\\Amorins__GetPopularAllRe";
	}
	
	public GetPopularAllRe(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3725;
		_CL = "D\\Amorins__GetPopularAllRe";
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetPopularAllRe(JSONObject data) throws Exception {
		super();
		_T = 3725;
		_CL = "D\\Amorins__GetPopularAllRe";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		data.put("paid", paid);
		data.put("pgs", pgs);
		data.put("total", total);
		JSONArray jsonArray0 = new JSONArray();
		for( Player field : users ) {
			jsonArray0.put(field.toJSON());
		}
		data.put("users", jsonArray0);
		return data;
	}
	
	public static GetPopularAllRe cast(JSONObject data) throws Exception {
		GetPopularAllRe object = null;
		if( data != null && data.has("_t") ) {
			if( data.optInt("_t") != 3725 ) return null;
			object = new GetPopularAllRe(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Stays null when "paid" is absent or JSON null; a non-boolean value reads as false.
		paid = (!data.isNull("paid") ? data.optBoolean("paid") : null);
		// For {"pgs":"12"}, optInt parses the string and gives 12; for a missing key it gives 0.
		pgs = data.optInt("pgs");
		total = data.optInt("total");
		if( data.has("users") && !data.isNull("users") ) {
			JSONArray jsonArray0 = data.optJSONArray("users");
			for( int i = 0; i < jsonArray0.length(); i++ ) {
				// A null element adds a default Player, and an exception from any element leaves
				// the earlier players already in the list.
				users.add(new Player( jsonArray0.optJSONObject(i) ));
			}
		}
	}

}
