/*
 * Holds a game-info response: a map of LevelInfo entries by integer key plus a nullable user flag,
 * read from JSON by init and written back by toJSON. Constructors set the tag _T and label _CL
 * before init, which rejects JSON whose "_t" differs unless noCheck is set. cast builds an
 * instance only for a matching tag.
 */
package lv.zentabex.api.special.dzivesplans.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGameInfoRe extends ApiStruct {

	public boolean noCheck = false;
	
	/**
	 * init adds to this map and never clears it, so a second init call merges with the earlier
	 * entries.
	 */
	public Map<Integer, LevelInfo> levels = new HashMap<Integer, LevelInfo>();
	public Boolean user;
	
	public GetGameInfoRe() {
		_T = 2273;
		_CL = "Special\\Dzivesplans__GetGameInfoRe";
	}
	
	public GetGameInfoRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 2273;
		_CL = "Special\\Dzivesplans__GetGameInfoRe";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public GetGameInfoRe(JSONObject jsonObject) throws Exception {
		_T = 2273;
		_CL = "Special\\Dzivesplans__GetGameInfoRe";
		init(jsonObject);
	}
	
	public static GetGameInfoRe cast(JSONObject json) throws Exception
	{
		//undefined type, try to cast
		if(json != null && json.has("_t")){
			//does not extend current type
			if(json.optInt("_t") != 2273)
				return null;
			return new GetGameInfoRe(json);			
		}
		return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if(jsonObject == null)
			return;
		
		if(!noCheck){
			// Only a present "_t" is compared, so JSON without it is accepted; a non-numeric "_t"
			// reads as 0 and fails.
			if (jsonObject.has("_t")) 
				if(jsonObject.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		if (jsonObject.has("levels") && !jsonObject.isNull("levels")){
			Object _levels = jsonObject.opt("levels");
			// Object form keys each entry by its parsed name, so "3" gives key 3, and a
			// non-numeric name makes parseInt throw. Array form keys by position, so [a,b] gives
			// keys 0 and 1. A non-object entry gives a LevelInfo with every field null.
			if(_levels instanceof JSONObject){			
				JSONObject objectLevels = (JSONObject) _levels;
				Iterator<String> iterator = objectLevels.keys();
				while(iterator.hasNext())
				{
					String key = iterator.next();
					levels.put(Integer.parseInt(key), new LevelInfo(objectLevels.optJSONObject(key)));
				}
			}else if(_levels instanceof JSONArray){
				JSONArray arrayLevels = (JSONArray) _levels;
				for(int i = 0; i < arrayLevels.length(); i++){
					levels.put(i, new LevelInfo(arrayLevels.optJSONObject(i)));
				} 
			}
		}
		
		// isNull is true for both a missing key and JSON null, so either case leaves user null
		// rather than false.
		user = (jsonObject.isNull("user")) ? null : jsonObject.optBoolean("user");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
				
		// Either input form is written out as an object with string keys, so array input comes
		// back as {"0":...,"1":...}.
		JSONObject objectLevels = new JSONObject();
		for (Map.Entry<Integer, LevelInfo> pair : levels.entrySet())
			objectLevels.put(pair.getKey().toString(), pair.getValue().toJSON());
		object.put("levels", objectLevels);
		
		object.put("user", user);
		
		return object;
	}
}
