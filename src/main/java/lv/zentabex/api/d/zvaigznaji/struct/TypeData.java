/*
 * Maps a JSON object of type 640, with a ban flag, capacity, id, name, shortDesc, status and
 * typeSex, to fields and back. TypeDataSelect uses the same type number and class label and lists
 * the same seven keys, so a key renamed here needs the same change there. cast returns an instance
 * only for _t 640.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeData extends ApiStruct {
	
	public Boolean ban;
	public Integer capacity;
	public Integer id;
	public String name;
	public String shortDesc;
	public Integer status;
	public Integer typeSex;
	
	
	/**
	 * Set only by the two-argument constructor; it makes init skip the _t comparison.
	 */
	public boolean noCheck = false;
	
	public TypeData(){
		this._T = 640;
		this._CL = "D\\Zvaigznaji__TypeData";
	}
	
	public TypeData(JSONObject json, boolean noCheck)throws Exception{
		this._T = 640;
		this._CL = "D\\Zvaigznaji__TypeData";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public TypeData(JSONObject json)throws Exception{
		this._T = 640;
		this._CL = "D\\Zvaigznaji__TypeData";
		
		init(json);
	}
	
	public static TypeData cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 640){
				return null;
			}
			return new TypeData(json);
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
		
		
		this.ban = json.isNull("ban") ? null : json.optBoolean("ban");
		// The integer fields read as 0 when missing or not numeric, so capacity, id, status and
		// typeSex are never null after init. ban, name and shortDesc can still be null.
		this.capacity = json.optInt("capacity");
		this.id = json.optInt("id");
		if(json.has("name") && !json.isNull("name")){
			this.name = json.optString("name", null);
		}
		if(json.has("shortDesc") && !json.isNull("shortDesc")){
			this.shortDesc = json.optString("shortDesc", null);
		}
		this.status = json.optInt("status");
		this.typeSex = json.optInt("typeSex");
		
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		// ban, name and shortDesc are left out of the output when null. After init the integers
		// are always written, as 0 when their keys were missing.
		json.put("ban", this.ban);
		json.put("capacity", this.capacity);
		json.put("id", this.id);
		json.put("name", this.name);
		json.put("shortDesc", this.shortDesc);
		json.put("status", this.status);
		json.put("typeSex", this.typeSex);
		
		
		return json;
	}

}
