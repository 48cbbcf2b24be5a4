/*
 * Converts a JSON object tagged 3418 into a User, a place and a score, and back. The nested User
 * is parsed and serialised through its own constructor and toJSON.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
	public boolean noCheck = false;
	public User kugiUser;
	public java.lang.Integer place;
	public java.lang.Integer score;

	public TopItem() {
		super._T = 3418;
		super._CL = "D\\Kugukaujas__TopItem";
	}

	public TopItem(JSONObject src, boolean noCheck) throws Exception {
		super._T = 3418;
		super._CL = "D\\Kugukaujas__TopItem";	
		this.noCheck = noCheck;
		init(src);
	}

	public TopItem(JSONObject src) throws Exception {
		super._T = 3418;
		super._CL = "D\\Kugukaujas__TopItem";	
		init(src);
	}
	
	public static TopItem cast(JSONObject src)throws Exception{
		TopItem result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 3418){			
				result = new TopItem(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("kugiUser") && !src.isNull("kugiUser") ){
			// An absent or JSON null "kugiUser" leaves the field untouched. For a non-object
			// value, optJSONObject returns null, and the User constructor is then called with
			// null.
			this.kugiUser = new User(src.optJSONObject("kugiUser"));
		}
		if(src.has("place") ){
			// place and score default to 0 when missing, so 0 also stands for an absent key.
			this.place = src.optInt("place");
		}else{ this.place = 0; }
		if(src.has("score") ){
			this.score = src.optInt("score");
		}else{ this.score = 0; }
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		// The null branch passes null to put, which removes the key, so the output has no
		// "kugiUser" entry.
		if(this.kugiUser == null){
			result.put("kugiUser", this.kugiUser);
		}else{
			result.put("kugiUser", this.kugiUser.toJSON());
		}
		result.put("place", this.place);
		result.put("score", this.score);
		return result;
	}
}
