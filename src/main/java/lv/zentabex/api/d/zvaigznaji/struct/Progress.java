/*
 * Maps a JSON object of type 642 to an achievement number and text, a list of StarStatus entries
 * and a nullable first flag, and back. Each data element is built by the StarStatus constructor
 * and written by StarStatus.toJSON, so the keys StarStatus uses appear inside this object's data
 * array. cast yields an instance only for _t 642.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Progress extends ApiStruct {
	
	public Integer achievement;
	public String achievementText;
	public List<StarStatus> data = new ArrayList<>();
	public Boolean first;
	
	
	/**
	 * Set only through the two-argument constructor and not passed on to the StarStatus entries,
	 * which always run their own _t check.
	 */
	public boolean noCheck = false;
	
	public Progress(){
		this._T = 642;
		this._CL = "D\\Zvaigznaji__Progress";
	}
	
	public Progress(JSONObject json, boolean noCheck)throws Exception{
		this._T = 642;
		this._CL = "D\\Zvaigznaji__Progress";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public Progress(JSONObject json)throws Exception{
		this._T = 642;
		this._CL = "D\\Zvaigznaji__Progress";
		
		init(json);
	}
	
	public static Progress cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 642){
				return null;
			}
			return new Progress(json);
		}
		
		return null;
	}
	
	public void init(JSONObject json)throws Exception{
		if(json == null){
			return;
		}
		
		if(!this.noCheck && json.has("_t")){
			if(json.optInt("_t") != this._T)
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
		}
		
		this.achievement = json.optInt("achievement");
		if(json.has("achievementText") && !json.isNull("achievementText")){
			this.achievementText = json.optString("achievementText", null);
		}
		if(json.has("data") && !json.isNull("data")){
			JSONArray DataArray = json.optJSONArray("data");
			for(int i = 0; i < DataArray.length(); i++){
				// A nested element whose _t is present but not 672 makes the StarStatus
				// constructor throw, which ends this whole init. An element that is not an object
				// becomes an empty StarStatus.
				this.data.add(new StarStatus(DataArray.optJSONObject(i)));
			}
		}
		
		// null when first is missing or JSON null.
		this.first = json.isNull("first") ? null : json.optBoolean("first");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("achievement", this.achievement);
		json.put("achievementText", this.achievementText);
		JSONArray DataArray = new JSONArray();
		for(StarStatus it : this.data){
			DataArray.put(it.toJSON());
		}
		
		json.put("data", DataArray);
		
		json.put("first", this.first);
		
		return json;
	}

}
