/*
 * Converts a JSON object tagged 4015 that describes one ranked entry (its place, score, canPoke
 * flag and a nested user) to and from fields; Top builds one of these for each element of its
 * "items" array.
 */
package lv.zentabex.api.d.skrape.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct{
	public Boolean canPoke;
	public Integer place;
	public Integer score;
	public User user;

	public boolean noCheck=false;

	public TopItem(){
		_T = 4015;
		_CL = "D\\Skrape__TopItem";
	}

	public TopItem(JSONObject json,boolean noCheck) throws Exception {
		_T = 4015;
		_CL = "D\\Skrape__TopItem";
		this.noCheck=noCheck;
		init(json);
	}

	public TopItem(JSONObject json) throws Exception {
		_T = 4015;
		_CL = "D\\Skrape__TopItem";
		init(json);
	}

	public static TopItem cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=4015)return null;
		return new TopItem(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		// canPoke stays null when the key is absent or JSON null.
		canPoke=json.isNull("canPoke")?null:json.optBoolean("canPoke");
		place=json.optInt("place");
		score=json.optInt("score");
		// The user object is handed to User.cast, which decides what, if anything, is stored; an
		// absent or null "user" leaves the field unchanged.
		if(json.has("user") && !json.isNull("user"))user=User.cast(json.optJSONObject("user"));
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		json.put("canPoke",canPoke);
		json.put("place",place);
		json.put("score",score);
		// A null user is written as null, which org.json treats as removing the key.
		if(user==null)json.put("user",user);else json.put("user",user.toJSON());
		return json;
	}

}
