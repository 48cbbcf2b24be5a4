/*
 * Maps a JSON object of type 667 to a list of VoteItem entries, a paid flag and a pgs number, and
 * back. init builds each element through the VoteItem constructor, and toJSON serialises each one
 * through VoteItem.toJSON, so the nesting round-trips through both classes. cast accepts only JSON
 * whose _t is 667.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyRe extends ApiStruct {
	
	/**
	 * Starts empty and init appends to it. An instance built without JSON, or from JSON with no
	 * items key, keeps an empty list, which toJSON writes as [].
	 */
	public List<VoteItem> items = new ArrayList<>();
	public Boolean paid;
	public Integer pgs;
	
	
	public boolean noCheck = false;
	
	public GetMyRe(){
		this._T = 667;
		this._CL = "D\\Zvaigznaji__GetMyRe";
	}
	
	public GetMyRe(JSONObject json, boolean noCheck)throws Exception{
		this._T = 667;
		this._CL = "D\\Zvaigznaji__GetMyRe";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public GetMyRe(JSONObject json)throws Exception{
		this._T = 667;
		this._CL = "D\\Zvaigznaji__GetMyRe";
		
		init(json);
	}
	
	public static GetMyRe cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 667){
				return null;
			}
			return new GetMyRe(json);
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
		
		if(json.has("items") && !json.isNull("items")){
			JSONArray ItemsArray = json.optJSONArray("items");
			for(int i = 0; i < ItemsArray.length(); i++){
				// optJSONObject gives null for an element that is not an object, and VoteItem.init
				// returns at once on null, so such an element becomes a VoteItem with no fields
				// set.
				this.items.add(new VoteItem(ItemsArray.optJSONObject(i)));
			}
		}
		
		this.paid = json.isNull("paid") ? null : json.optBoolean("paid");
		// A missing pgs reads as 0.
		this.pgs = json.optInt("pgs");
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		JSONArray ItemsArray = new JSONArray();
		for(VoteItem it : this.items){
			ItemsArray.put(it.toJSON());
		}
		
		json.put("items", ItemsArray);
		
		json.put("paid", this.paid);
		json.put("pgs", this.pgs);
		
		return json;
	}

}
