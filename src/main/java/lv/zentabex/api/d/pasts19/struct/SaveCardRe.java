/*
 * Models the reply to a card save or send, type 4799, holding a Status object and a url string.
 * init parses the JSON after the usual tag check and sets each field only when its key is present
 * and non-null. toJSON writes both fields back beside _t.
 */
package lv.zentabex.api.d.pasts19.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCardRe extends ApiStruct {

	/**
	 * Set by the two-argument constructor to skip the tag check in init.
	 */
	public boolean noCheck = false;

	public String url;
	public Status status;
	
	public SaveCardRe() {
		this._T = 4799;
		this._CL = "D\\Pasts19__SaveCardRe";
	}
	
	public SaveCardRe(JSONObject json, boolean check) throws Exception{
		this._T = 4799;
		this._CL = "D\\Pasts19__SaveCardRe";
		this.noCheck = check;
		init(json);
	}
	
	public SaveCardRe(JSONObject json) throws Exception{
		this._T = 4799;
		this._CL = "D\\Pasts19__SaveCardRe";
		init(json);
	}
	/**
	 * Builds an instance only when _t is 4799; anything else, including a missing tag, yields
	 * null.
	 */
	public static SaveCardRe cast(JSONObject json) throws Exception {
		if(json == null){
			return null;
		}
		if(json.has("_t")){
			if(json.optInt("_t") == 4799){
				return new SaveCardRe(json);
			}else{
				return null;
			}
		}
		return null;
	}
	public void init(JSONObject json) throws Exception{
		if(json == null){
			return;
		}
		if(!this.noCheck){
			if(json.has("_t")){
				if(json.optInt("_t") != this._T){
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
				}
			}
		}
		
		// Fields that are absent or null in the JSON keep their previous values, which are null on
		// a fresh object.
		if(json.has("status") && !json.isNull("status")){
			this.status = new Status(json.optJSONObject("status"));
		}
		if(json.has("url") && !json.isNull("url")){
			// A non-string url value such as 12 is stored as the string "12".
			this.url = json.optString("url", null);
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// When status is null, put with null makes org.json drop the key, so the output has no
		// status. Otherwise the nested Status is written through its own toJSON.
		if(this.status == null){
			json.put("status", this.status);
		}else{
			json.put("status", this.status.toJSON());
		}
		json.put("url", this.url);
		return json;
	}
}
