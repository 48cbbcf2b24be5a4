/*
 * Maps a JSON object of type 666 to a responded flag, text, totalCount, type, two single users and
 * a user list, and back; GetMyRe builds its items from these. Nested users go through User.cast on
 * the way in and User.toJSON on the way out. cast returns an instance only for _t 666.
 */
package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
	
	public Boolean responded;
	public String text;
	public Integer totalCount;
	public Integer type;
	public User user;
	public User with;
	public List<User> withUsers = new ArrayList<>();
	
	
	public boolean noCheck = false;
	
	public VoteItem(){
		this._T = 666;
		this._CL = "D\\Zvaigznaji__VoteItem";
	}
	
	public VoteItem(JSONObject json, boolean noCheck)throws Exception{
		this._T = 666;
		this._CL = "D\\Zvaigznaji__VoteItem";
		this.noCheck = noCheck;
		
		init(json);
	}
	
	public VoteItem(JSONObject json)throws Exception{
		this._T = 666;
		this._CL = "D\\Zvaigznaji__VoteItem";
		
		init(json);
	}
	
	public static VoteItem cast(JSONObject json)throws Exception{
		if(json != null && json.has("_t")){
			if(json.optInt("_t") != 666){
				return null;
			}
			return new VoteItem(json);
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
		
		// null when missing or JSON null; text likewise stays null without a text value.
		this.responded = json.isNull("responded") ? null : json.optBoolean("responded");
		if(json.has("text") && !json.isNull("text")){
			this.text = json.optString("text", null);
		}
		// A missing totalCount or type reads as 0.
		this.totalCount = json.optInt("totalCount");
		this.type = json.optInt("type");
		// user and with are set only when their keys hold a non-null value; otherwise they keep
		// the null they start with.
		if(json.has("user") && !json.isNull("user")){
			this.user = User.cast(json.optJSONObject("user"));
		}
		if(json.has("with") && !json.isNull("with")){
			this.with = User.cast(json.optJSONObject("with"));
		}
		if(json.has("withUsers") && !json.isNull("withUsers")){
			JSONArray WithUsersArray = json.optJSONArray("withUsers");
			for(int i = 0; i < WithUsersArray.length(); i++){
				this.withUsers.add(User.cast(WithUsersArray.optJSONObject(i)));
			}
		}
		
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		
		json.put("_t", this._T);
		
		json.put("responded", this.responded);
		json.put("text", this.text);
		json.put("totalCount", this.totalCount);
		json.put("type", this.type);
		// A null user or with is passed to put as null, which leaves the key absent. A user that
		// is set is nested as its own JSON object.
		json.put("user", this.user == null ? this.user : this.user.toJSON());
		json.put("with", this.with == null ? this.with : this.with.toJSON());
		JSONArray WithUsersArray = new JSONArray();
		for(User it : this.withUsers){
			WithUsersArray.put(it.toJSON());
		}
		
		// withUsers is always written, as [] when empty, unlike user and with, which can be
		// absent.
		json.put("withUsers", WithUsersArray);
		
		return json;
	}

}
