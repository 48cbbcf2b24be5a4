/*
 * Holds one leaderboard row, the image and title strings plus integer place, score and uid, parsed
 * by init and written back by toJSON. GetTopRe builds one for each entry of its scores data.
 * Constructors set _T and _CL before init, which rejects a different "_t" unless noCheck is set.
 */
package lv.zentabex.api.special.dzivesplans.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

	public boolean noCheck = false;
	
	public String img;
	public Integer place;
	public Integer score;
	public String title;
	public Integer uid;
	
	public TopItem() {
		_T = 2279;
		_CL = "Special\\Dzivesplans__TopItem";
	}
	
	public TopItem(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 2279;
		_CL = "Special\\Dzivesplans__TopItem";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public TopItem(JSONObject jsonObject) throws Exception {
		_T = 2279;
		_CL = "Special\\Dzivesplans__TopItem";
		init(jsonObject);
	}
	
	public static TopItem cast(JSONObject json) throws Exception
	{
		//undefined type, try to cast
		if(json != null && json.has("_t")){
			//does not extend current type
			if(json.optInt("_t") != 2279)
				return null;
			return new TopItem(json);			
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
		
		// The string is set only when the key is present and not JSON null; otherwise the field
		// keeps its current value, which is null on a new object. A non-string value such as a
		// number is stored as its text.
		if (jsonObject.has("img") && !jsonObject.isNull("img")) {
			img = jsonObject.optString("img", null);
		}
		
		// A missing or non-numeric place, score or uid becomes 0, not null.
		place = jsonObject.optInt("place");
		
		score = jsonObject.optInt("score");
		
		if (jsonObject.has("title") && !jsonObject.isNull("title")) {
			title = jsonObject.optString("title", null);
		}
		
		uid = jsonObject.optInt("uid");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		object.put("img", img);
		
		object.put("place", place);
		
		object.put("score", score);
		
		object.put("title", title);
		
		object.put("uid", uid);
		
		return object;
	}
}
