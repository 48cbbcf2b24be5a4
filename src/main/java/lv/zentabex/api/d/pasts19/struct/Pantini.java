/*
 * Carries a plain list of strings tagged with type 4770, read from and written back to API JSON.
 * cast filters by tag, and the constructors call init, which checks the tag unless noCheck is
 * true. toJSON emits _t plus the items array.
 */
package lv.zentabex.api.d.pasts19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pantini extends ApiStruct {

	public boolean noCheck = false;

	public List<String> items = new ArrayList<String>();
	
	public Pantini() {
		this._T = 4770;
		this._CL = "D\\Pasts19__Pantini";
	}
	
	public Pantini(JSONObject json, boolean check) throws Exception{
		this._T = 4770;
		this._CL = "D\\Pasts19__Pantini";
		this.noCheck = check;
		init(json);
	}
	
	public Pantini(JSONObject json) throws Exception{
		this._T = 4770;
		this._CL = "D\\Pasts19__Pantini";
		init(json);
	}
	/**
	 * Only a payload whose _t equals 4770 produces an instance; null input or a missing tag
	 * returns null.
	 */
	public static Pantini cast(JSONObject json) throws Exception {
		if(json == null){
			return null;
		}
		if(json.has("_t")){
			if(json.optInt("_t") == 4770){
				return new Pantini(json);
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
		// A conflicting type tag throws here, so a mismatched payload fails instead of quietly
		// producing an empty list.
		if(!this.noCheck){
			if(json.has("_t")){
				if(json.optInt("_t") != this._T){
					throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
				}
			}
		}
		
		if(json.has("items") && !json.isNull("items")){
			JSONArray arr;
			arr = json.optJSONArray("items");
			for(int i = 0; i < arr.length(); i++){
				// optString with a null default turns a JSON null element into a Java null, while
				// a number element such as 5 is stored as "5".
				this.items.add(arr.optString(i, null));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		JSONArray arr;
		json.put("_t", this._T);
		arr = new JSONArray();
		for(String iter : this.items){
			arr.put(iter);
		}
		// The array is written even when empty, so the output always has an items key.
		json.put("items", arr);
		return json;
	}
}
