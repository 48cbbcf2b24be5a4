/*
 * Maps a JSON object of type 638 to two nullable flags and a list of users, and back. Users are
 * read with User.cast and written with each User's toJSON. A JSON object with no _t is not
 * checked; one with a different _t makes init throw unless noCheck is set.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNextUsersRe extends ApiStruct {
	
	public Boolean ban;
	public Boolean frfr;
	public List<User> users = new ArrayList<>();
	
	
	/**
	 * Set only by the two-argument constructor. cast uses the one-argument constructor, but its
	 * check cannot fail there, because cast has already compared _t with 638.
	 */
	public boolean noCheck = false;
	
	public GetNextUsersRe(){
		this._T = 638;
		this._CL = "D\\Zvaigznaji__GetNextUsersRe";
	}
	
	public GetNextUsersRe(JSONObject json, boolean noCheck)throws Exception{
		this._T = 638;
		this._CL = "D\\Zvaigznaji__GetNextUsersRe";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public GetNextUsersRe(JSONObject json)throws Exception{
		this._T = 638;
		this._CL = "D\\Zvaigznaji__GetNextUsersRe";
		
		init(json);
	}
	
	public static GetNextUsersRe cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 638){
				return null;
			}
			return new GetNextUsersRe(json);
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
		this.frfr = json.isNull("frfr") ? null : json.optBoolean("frfr");
		if(json.has("users") && !json.isNull("users")){
			JSONArray UsersArray = json.optJSONArray("users");
			for(int i = 0; i < UsersArray.length(); i++){
				// Each element goes through User.cast rather than a constructor, and the list
				// holds whatever User.cast returns.
				this.users.add(User.cast(UsersArray.optJSONObject(i)));
			}
		}
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("ban", this.ban);
		json.put("frfr", this.frfr);
		JSONArray UsersArray = new JSONArray();
		for(User it : this.users){
			UsersArray.put(it.toJSON());
		}
		
		// The users key is always written, as [] when the list is empty.
		json.put("users", UsersArray);
		
		return json;
	}

}
