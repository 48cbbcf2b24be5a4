/*
 * Maps one JSON object of type 672, with capacity, progress, a done flag and a title, to fields
 * and back; Progress builds its data list from these. cast returns null unless _t is present and
 * equals 672.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StarStatus extends ApiStruct {
	
	public Integer capacity;
	public Boolean done;
	public Integer progress;
	public String title;
	
	
	public boolean noCheck = false;
	
	public StarStatus(){
		this._T = 672;
		this._CL = "D\\Zvaigznaji__StarStatus";
	}
	
	public StarStatus(JSONObject json, boolean noCheck)throws Exception{
		this._T = 672;
		this._CL = "D\\Zvaigznaji__StarStatus";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public StarStatus(JSONObject json)throws Exception{
		this._T = 672;
		this._CL = "D\\Zvaigznaji__StarStatus";
		
		init(json);
	}
	
	public static StarStatus cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 672){
				return null;
			}
			return new StarStatus(json);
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
		
		// capacity and progress read as 0 when missing. For example, {"progress":3} gives capacity
		// 0, progress 3, done null and title null.
		this.capacity = json.optInt("capacity");
		this.done = json.isNull("done") ? null : json.optBoolean("done");
		this.progress = json.optInt("progress");
		// The has and isNull guard keeps title null for a missing or JSON-null key, instead of
		// calling optString.
		if(json.has("title") && !json.isNull("title")){
			this.title = json.optString("title", null);
		}
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("capacity", this.capacity);
		json.put("done", this.done);
		json.put("progress", this.progress);
		json.put("title", this.title);
		
		return json;
	}

}
