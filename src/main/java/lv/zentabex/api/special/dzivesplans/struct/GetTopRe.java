/*
 * Holds a leaderboard response: the caller's place and score, a total, and a map of TopItem
 * entries, parsed by init and written back by toJSON. Constructors set the tag _T and label _CL
 * before init, which rejects JSON with a different "_t" unless noCheck is set. cast builds an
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

public class GetTopRe extends ApiStruct {

	public boolean noCheck = false;
	
	public Integer myPlace;
	public Integer myScore;
	/**
	 * init fills this map in place and never clears it, so repeated init calls merge entries by
	 * key.
	 */
	public Map<Integer, TopItem> scores = new HashMap<Integer, TopItem>();
	public Integer total;
	
	public GetTopRe() {
		_T = 2280;
		_CL = "Special\\Dzivesplans__GetTopRe";
	}
	
	public GetTopRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 2280;
		_CL = "Special\\Dzivesplans__GetTopRe";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public GetTopRe(JSONObject jsonObject) throws Exception {
		_T = 2280;
		_CL = "Special\\Dzivesplans__GetTopRe";
		init(jsonObject);
	}
	
	public static GetTopRe cast(JSONObject json) throws Exception
	{
		//undefined type, try to cast
		if(json != null && json.has("_t")){
			//does not extend current type
			if(json.optInt("_t") != 2280)
				return null;
			return new GetTopRe(json);			
		}
		return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if(jsonObject == null)
			return;
		
		if(!noCheck){
			if (jsonObject.has("_t")) 
				if(jsonObject.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// optInt turns a missing or non-numeric value into 0, never null, so a real 0 cannot be
		// told apart from an absent one; the same holds for total.
		myPlace = jsonObject.optInt("myPlace");
		
		myScore = jsonObject.optInt("myScore");
		
		if (jsonObject.has("scores") && !jsonObject.isNull("scores")){
			Object _scores = jsonObject.opt("scores");
			// Object form keys each entry by its name parsed as an int, so "12" gives 12, and a
			// non-numeric name throws. Array form keys by position, so [a,b] gives 0 and 1. A
			// non-object entry gives a TopItem with all fields null.
			if(_scores instanceof JSONObject){			
				JSONObject objectScores = (JSONObject) _scores;
				Iterator<String> iterator = objectScores.keys();
				while(iterator.hasNext())
				{
					String key = iterator.next();
					scores.put(Integer.parseInt(key), new TopItem(objectScores.optJSONObject(key)));
				}
			}else if(_scores instanceof JSONArray){
				JSONArray arrayScores = (JSONArray) _scores;
				for(int i = 0; i < arrayScores.length(); i++){
					scores.put(i, new TopItem(arrayScores.optJSONObject(i)));
				} 
			}
		}
		
		total = jsonObject.optInt("total");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		
		object.put("myPlace", myPlace);
		
		object.put("myScore", myScore);
		
		// Both input forms come out as an object with string keys.
		JSONObject objectScores = new JSONObject();
		for (Map.Entry<Integer, TopItem> pair : scores.entrySet())
			objectScores.put(pair.getKey().toString(), pair.getValue().toJSON());
		object.put("scores", objectScores);
		
		object.put("total", total);
		
		return object;
	}
}
