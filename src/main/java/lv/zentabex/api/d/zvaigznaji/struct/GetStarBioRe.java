/*
 * Maps a JSON object of type 673 to a count, an optional description and a list of users, and
 * writes them back in the same shape. init does nothing for null JSON. Otherwise it checks _t
 * unless noCheck is set, then reads the fields. toJSON adds _t and each field to the parent's
 * JSON.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStarBioRe extends ApiStruct {
	
	public Integer count;
	public String description;
	public List<User> users = new ArrayList<>();
	
	
	public boolean noCheck = false;
	
	public GetStarBioRe(){
		this._T = 673;
		this._CL = "D\\Zvaigznaji__GetStarBioRe";
	}
	
	public GetStarBioRe(JSONObject json, boolean noCheck)throws Exception{
		this._T = 673;
		this._CL = "D\\Zvaigznaji__GetStarBioRe";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public GetStarBioRe(JSONObject json)throws Exception{
		this._T = 673;
		this._CL = "D\\Zvaigznaji__GetStarBioRe";
		
		init(json);
	}
	
	public static GetStarBioRe cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 673){
				return null;
			}
			return new GetStarBioRe(json);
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
		
		// count becomes 0, not null, when the key is missing, so a parsed object cannot tell an
		// absent count from a zero one.
		this.count = json.optInt("count");
		// description keeps its previous value (null for a fresh object) when the key is missing
		// or JSON null. Otherwise optString converts the value to a string.
		if(json.has("description") && !json.isNull("description")){
			this.description = json.optString("description", null);
		}
		if(json.has("users") && !json.isNull("users")){
			JSONArray UsersArray = json.optJSONArray("users");
			for(int i = 0; i < UsersArray.length(); i++){
				this.users.add(User.cast(UsersArray.optJSONObject(i)));
			}
		}
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("count", this.count);
		// A null description is left out of the output, because org.json put removes the key for
		// null.
		json.put("description", this.description);
		JSONArray UsersArray = new JSONArray();
		for(User it : this.users){
			UsersArray.put(it.toJSON());
		}
		
		json.put("users", UsersArray);
		
		return json;
	}

}
