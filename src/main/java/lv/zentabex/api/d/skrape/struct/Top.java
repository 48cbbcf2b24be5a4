/*
 * Represents a JSON object tagged 4014 that holds a ranked list of TopItem entries, the caller's
 * own place and score, and an optional nearest player with that player's score. Construction goes
 * through init, which checks the tag, parses each array element into a TopItem and hands the
 * nested player object to User.cast. toJSON reverses this, serialising each item and the player
 * through their own toJSON methods.
 */
package lv.zentabex.api.d.skrape.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct{
	/**
	 * extended, nearestPlayer and nearestScore are the fields init can leave null; they stay null
	 * when their key is absent or JSON null.
	 */
	@Nullable
	public Boolean extended;
	public List<TopItem> items=new ArrayList<TopItem>();
	public Integer myPlace;
	public Integer myScore;
	@Nullable
	public User nearestPlayer;
	@Nullable
	public Integer nearestScore;
	public Integer pgs;

	public boolean noCheck=false;

	public Top(){
		_T = 4014;
		_CL = "D\\Skrape__Top";
	}

	public Top(JSONObject json,boolean noCheck) throws Exception {
		_T = 4014;
		_CL = "D\\Skrape__Top";
		this.noCheck=noCheck;
		init(json);
	}

	public Top(JSONObject json) throws Exception {
		_T = 4014;
		_CL = "D\\Skrape__Top";
		init(json);
	}

	public static Top cast(JSONObject json) throws Exception {
		if(json==null || !json.has("_t"))return null;
		if(json.optInt("_t")!=4014)return null;
		return new Top(json);
	}

	public void init(JSONObject json) throws Exception {
		if(json==null)return;
		if(!noCheck && json.has("_t")){
			if(json.optInt("_t")!=_T) {
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

		extended=json.isNull("extended")?null:json.optBoolean("extended");
		// Items are appended in the order of the JSON array, and a repeated init duplicates them.
		if(json.has("items") && !json.isNull("items")){
			JSONArray arr=json.optJSONArray("items");
			for(int i=0;i<arr.length();i++){
				items.add(new TopItem(arr.optJSONObject(i)));
			}
		}
		myPlace=json.optInt("myPlace");
		myScore=json.optInt("myScore");
		if(json.has("nearestPlayer") && !json.isNull("nearestPlayer"))nearestPlayer=User.cast(json.optJSONObject("nearestPlayer"));
		// Unlike myScore, nearestScore stays null for a missing value instead of defaulting to 0.
		nearestScore=json.isNull("nearestScore")?null:json.optInt("nearestScore");
		pgs=json.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json= super.toJSON();
		json.put("_t",_T);
		json.put("extended",extended);
		JSONArray arr_items=new JSONArray();
		for(TopItem item:this.items){
			arr_items.put(item.toJSON());
		}
		json.put("items",arr_items);
		json.put("myPlace",myPlace);
		json.put("myScore",myScore);
		// With no nearest player, putting null drops the key; otherwise the player is nested as
		// its own JSON object.
		if(nearestPlayer==null)json.put("nearestPlayer",nearestPlayer);else json.put("nearestPlayer",nearestPlayer.toJSON());
		json.put("nearestScore",nearestScore);
		json.put("pgs",pgs);
		return json;
	}

}
