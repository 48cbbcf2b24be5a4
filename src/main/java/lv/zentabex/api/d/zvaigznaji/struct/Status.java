/*
 * Maps a JSON object of type 679, holding a single nullable on flag, to a field and back.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct {
	
	public Boolean on;
	
	
	public boolean noCheck = false;
	
	public Status(){
		this._T = 679;
		this._CL = "D\\Zvaigznaji__Status";
	}
	
	public Status(JSONObject json, boolean noCheck)throws Exception{
		this._T = 679;
		this._CL = "D\\Zvaigznaji__Status";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public Status(JSONObject json)throws Exception{
		this._T = 679;
		this._CL = "D\\Zvaigznaji__Status";
		
		init(json);
	}
	
	public static Status cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 679){
				return null;
			}
			return new Status(json);
		}
		
		return null;
	}
	
	public void init(JSONObject json)throws Exception{
		if(json == null){
			return;
		}
		
		// Only a _t that is present is compared, so {"on":true} with no _t loads without error.
		if(!this.noCheck && json.has("_t")){
			if(json.optInt("_t") != this._T)
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
		}
		
		// on stays null for a missing key or JSON null, and optBoolean gives false for a value it
		// cannot read as a boolean.
		this.on = json.isNull("on") ? null : json.optBoolean("on");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		// When on is null, org.json put removes the key rather than writing it.
		json.put("on", this.on);
		
		return json;
	}

}
