/*
 * Converts a JSON object tagged 3382 into seven integer fields, a rankName string and a
 * users-package User, and back. Unlike the same-package User used by the other structs here, this
 * nested user is built through that class's cast.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.Integer loses;
	public java.lang.Integer nextLevel;
	public java.lang.Integer place;
	public java.lang.Integer rank;
	public java.lang.String rankName;
	public java.lang.Integer score;
	public java.lang.Integer size;
	public lv.zentabex.api.users.struct.User user;
	public java.lang.Integer wins;

	public Profile() {
		super._T = 3382;
		super._CL = "D\\Kugukaujas__Profile";
	}

	public Profile(JSONObject src, boolean noCheck) throws Exception {
		super._T = 3382;
		super._CL = "D\\Kugukaujas__Profile";	
		this.noCheck = noCheck;
		init(src);
	}

	public Profile(JSONObject src) throws Exception {
		super._T = 3382;
		super._CL = "D\\Kugukaujas__Profile";	
		init(src);
	}
	
	public static Profile cast(JSONObject src)throws Exception{
		Profile result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 3382){			
				result = new Profile(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("loses") ){
			// Each integer field falls back to 0 when its key is absent. A present key holding
			// null, or text optInt cannot parse, also gives 0, and a fractional number is
			// truncated, e.g. 3.9 becomes 3.
			this.loses = src.optInt("loses");
		}else{ this.loses = 0; }
		if(src.has("nextLevel") ){
			this.nextLevel = src.optInt("nextLevel");
		}else{ this.nextLevel = 0; }
		if(src.has("place") ){
			this.place = src.optInt("place");
		}else{ this.place = 0; }
		if(src.has("rank") ){
			this.rank = src.optInt("rank");
		}else{ this.rank = 0; }
		if(src.has("rankName") && !src.isNull("rankName") ){
			// optString returns the value's text form, so a number such as 7 is stored as "7".
			this.rankName = src.optString("rankName", null);
		}
		if(src.has("score") ){
			this.score = src.optInt("score");
		}else{ this.score = 0; }
		if(src.has("size") ){
			this.size = src.optInt("size");
		}else{ this.size = 0; }
		if(src.has("user") && !src.isNull("user") ){
			// This is built through cast rather than a constructor, so whatever that cast returns
			// for this object is stored here.
			this.user = lv.zentabex.api.users.struct.User.cast(src.optJSONObject("user"));
		}
		if(src.has("wins") ){
			this.wins = src.optInt("wins");
		}else{ this.wins = 0; }
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		result.put("loses", this.loses);
		result.put("nextLevel", this.nextLevel);
		result.put("place", this.place);
		result.put("rank", this.rank);
		result.put("rankName", this.rankName);
		result.put("score", this.score);
		result.put("size", this.size);
		if(this.user == null){
			// A null user makes put drop the "user" key, so the output omits it rather than
			// writing JSON null.
			result.put("user", this.user);
		}else{
			result.put("user", this.user.toJSON());
		}
		result.put("wins", this.wins);
		return result;
	}
}
