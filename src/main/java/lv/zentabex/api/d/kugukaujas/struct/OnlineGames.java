/*
 * Converts a JSON object tagged 2914 into a list of OnlineGame entries and a subscribeKey string,
 * and back. init parses each array element through the OnlineGame constructor, and toJSON
 * serialises each entry through OnlineGame.toJSON, so the nested type check and defaults come from
 * that class.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineGames extends ApiStruct {
	public boolean noCheck = false;
	public java.util.List<OnlineGame> games = new java.util.ArrayList<OnlineGame>();
	public java.lang.String subscribeKey;

	public OnlineGames() {
		super._T = 2914;
		super._CL = "D\\Kugukaujas__OnlineGames";
	}

	public OnlineGames(JSONObject src, boolean noCheck) throws Exception {
		super._T = 2914;
		super._CL = "D\\Kugukaujas__OnlineGames";	
		this.noCheck = noCheck;
		init(src);
	}

	public OnlineGames(JSONObject src) throws Exception {
		super._T = 2914;
		super._CL = "D\\Kugukaujas__OnlineGames";	
		init(src);
	}
	
	public static OnlineGames cast(JSONObject src)throws Exception{
		OnlineGames result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 2914){			
				result = new OnlineGames(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("games") && !src.isNull("games") ){
			JSONArray tempArray = src.optJSONArray("games");
			// Entries are appended, so calling init again on the same instance adds to the list
			// already there. An element that is not an object comes back null from optJSONObject,
			// and the resulting OnlineGame's init returns at once, leaving its fields null.
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				this.games.add(new OnlineGame(tempArray.optJSONObject(xxi)));
			}
		}
		if(src.has("subscribeKey") && !src.isNull("subscribeKey") ){
			this.subscribeKey = src.optString("subscribeKey", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		JSONArray tmpIterList = new JSONArray();
		for(java.util.Iterator<OnlineGame> iter = games.iterator(); iter.hasNext(); ){
			tmpIterList.put(iter.next().toJSON());
		}
		result.put("games", tmpIterList);
		// With a null subscribeKey, org.json's put removes the key, so it is left out of the
		// output.
		result.put("subscribeKey", this.subscribeKey);
		return result;
	}
}
