/*
 * Converts a JSON object tagged with type code 2913 into creator and opponent integers plus a
 * nested User, and back. Constructors set the base type code before calling init, cast builds an
 * instance only for a matching "_t", and toJSON adds these fields to the base class's JSON.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineGame extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.Integer creator;
	public User kugiUser;
	public java.lang.Integer opponent;

	public OnlineGame() {
		// init compares the incoming "_t" with this code, so it has to be set before init runs.
		super._T = 2913;
		super._CL = "D\\Kugukaujas__OnlineGame";
	}

	public OnlineGame(JSONObject src, boolean noCheck) throws Exception {
		super._T = 2913;
		super._CL = "D\\Kugukaujas__OnlineGame";	
		this.noCheck = noCheck;
		init(src);
	}

	public OnlineGame(JSONObject src) throws Exception {
		super._T = 2913;
		super._CL = "D\\Kugukaujas__OnlineGame";	
		init(src);
	}
	
	public static OnlineGame cast(JSONObject src)throws Exception{
		OnlineGame result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 2913){			
				result = new OnlineGame(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		// A missing "_t" passes. Any other value throws unless noCheck is set, including a
		// non-number, which optInt reads as 0.
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("creator") ){
			this.creator = src.optInt("creator");
		}else{ this.creator = 0; }
		if(src.has("kugiUser") && !src.isNull("kugiUser") ){
			this.kugiUser = new User(src.optJSONObject("kugiUser"));
		}
		if(src.has("opponent") ){
			this.opponent = src.optInt("opponent");
		}else{ this.opponent = 0; }
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		result.put("creator", this.creator);
		if(this.kugiUser == null){
			result.put("kugiUser", this.kugiUser);
		}else{
			result.put("kugiUser", this.kugiUser.toJSON());
		}
		result.put("opponent", this.opponent);
		return result;
	}
}
