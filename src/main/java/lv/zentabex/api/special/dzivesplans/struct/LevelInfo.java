/*
 * Holds one level's state, the completed and unlocked flags plus integer id, q1, q2 and score,
 * parsed by init and written back by toJSON. GetGameInfoRe builds one for each entry of its levels
 * data. Constructors set the tag _T and label _CL before init, which rejects a different "_t"
 * unless noCheck is set.
 */
package lv.zentabex.api.special.dzivesplans.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelInfo extends ApiStruct {

	public boolean noCheck = false;
	
	public Boolean completed;
	public Integer id;
	public Integer q1;
	public Integer q2;
	public Integer score;
	public Boolean unlocked;
	
	public LevelInfo() {
		_T = 2272;
		_CL = "Special\\Dzivesplans__LevelInfo";
	}
	
	public LevelInfo(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 2272;
		_CL = "Special\\Dzivesplans__LevelInfo";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public LevelInfo(JSONObject jsonObject) throws Exception {
		_T = 2272;
		_CL = "Special\\Dzivesplans__LevelInfo";
		init(jsonObject);
	}
	
	public static LevelInfo cast(JSONObject json) throws Exception
	{
		//undefined type, try to cast
		if(json != null && json.has("_t")){
			//does not extend current type
			if(json.optInt("_t") != 2272)
				return null;
			return new LevelInfo(json);			
		}
		return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		// A null object, which optJSONObject returns for a non-object entry, leaves every field
		// null.
		if(jsonObject == null)
			return;
		
		if(!noCheck){
			if (jsonObject.has("_t")) 
				if(jsonObject.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// The flags stay null when missing or JSON null, while the integers below fall back to 0.
		completed = (jsonObject.isNull("completed")) ? null : jsonObject.optBoolean("completed");
		
		id = jsonObject.optInt("id");
		
		q1 = jsonObject.optInt("q1");
		
		q2 = jsonObject.optInt("q2");
		
		score = jsonObject.optInt("score");
		
		unlocked = (jsonObject.isNull("unlocked")) ? null : jsonObject.optBoolean("unlocked");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		
		// Null flags are left out of the output, since org.json put removes the key for a null
		// value.
		object.put("completed", completed);
		
		object.put("id", id);
		
		object.put("q1", q1);
		
		object.put("q2", q2);
		
		object.put("score", score);
		
		object.put("unlocked", unlocked);
		
		return object;
	}
}
