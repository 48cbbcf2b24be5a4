/*
 * Maps a JSON object of type 630, holding a count and two nullable flags, to fields and back. cast
 * returns an instance only when _t is present and equals 630, and null otherwise. The JSON
 * constructors run init at once, and toJSON writes the fields over whatever the parent's toJSON
 * returns.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBadgeRe extends ApiStruct {
	
	public Integer count;
	public Boolean isNew;
	public Boolean unsubscribed;
	
	
	public boolean noCheck = false;
	
	public GetBadgeRe(){
		this._T = 630;
		this._CL = "D\\Zvaigznaji__GetBadgeRe";
	}
	
	public GetBadgeRe(JSONObject json, boolean noCheck)throws Exception{
		this._T = 630;
		this._CL = "D\\Zvaigznaji__GetBadgeRe";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public GetBadgeRe(JSONObject json)throws Exception{
		this._T = 630;
		this._CL = "D\\Zvaigznaji__GetBadgeRe";
		
		init(json);
	}
	
	public static GetBadgeRe cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 630){
				return null;
			}
			return new GetBadgeRe(json);
		}
		
		return null;
	}
	
	public void init(JSONObject json)throws Exception{
		if(json == null){
			return;
		}
		
		// JSON without _t passes unchecked. A different _t throws unless noCheck was set through
		// the two-argument constructor.
		if(!this.noCheck && json.has("_t")){
			if(json.optInt("_t") != this._T)
				throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
		}
		
		// optInt turns a missing count into 0, while the flags become null when absent or JSON
		// null.
		this.count = json.optInt("count");
		this.isNew = json.isNull("isNew") ? null : json.optBoolean("isNew");
		this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		// org.json put drops the key for a null value, so a null flag is left out of the output
		// rather than written as null.
		json.put("count", this.count);
		json.put("isNew", this.isNew);
		json.put("unsubscribed", this.unsubscribed);
		
		return json;
	}

}
