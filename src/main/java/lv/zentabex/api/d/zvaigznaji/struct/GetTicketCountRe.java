/*
 * Maps a JSON object of type 637 holding two integers, count and next, to fields and back. cast
 * returns null for null JSON, for JSON without _t, and for any _t other than 637.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketCountRe extends ApiStruct {
	
	public Integer count;
	public Integer next;
	
	
	public boolean noCheck = false;
	
	public GetTicketCountRe(){
		this._T = 637;
		this._CL = "D\\Zvaigznaji__GetTicketCountRe";
	}
	
	public GetTicketCountRe(JSONObject json, boolean noCheck)throws Exception{
		this._T = 637;
		this._CL = "D\\Zvaigznaji__GetTicketCountRe";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public GetTicketCountRe(JSONObject json)throws Exception{
		this._T = 637;
		this._CL = "D\\Zvaigznaji__GetTicketCountRe";
		
		init(json);
	}
	
	public static GetTicketCountRe cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 637){
				return null;
			}
			return new GetTicketCountRe(json);
		}
		
		return null;
	}
	
	public void init(JSONObject json)throws Exception{
		if(json == null){
			return;
		}
		
		// Unlike cast, this throws rather than returning null when _t differs; noCheck turns the
		// check off.
		if(!this.noCheck && json.has("_t")){
			if(json.optInt("_t") != this._T)
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
		}
		
		// Both integers read as 0 when missing or not numeric. For example, {"_t":637,"count":5}
		// gives count 5 and next 0, and toJSON then writes next as 0.
		this.count = json.optInt("count");
		this.next = json.optInt("next");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("count", this.count);
		json.put("next", this.next);
		
		return json;
	}

}
