/*
 * Converts a JSON object tagged 2895 into creator and opponent integers and a field string, and
 * back. It follows the same order as the other structs here: set the type code, then run init.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Queue extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.Integer creator;
	public java.lang.String field;
	public java.lang.Integer opponent;

	public Queue() {
		super._T = 2895;
		super._CL = "D\\Kugukaujas__Queue";
	}

	public Queue(JSONObject src, boolean noCheck) throws Exception {
		super._T = 2895;
		super._CL = "D\\Kugukaujas__Queue";	
		this.noCheck = noCheck;
		init(src);
	}

	public Queue(JSONObject src) throws Exception {
		super._T = 2895;
		super._CL = "D\\Kugukaujas__Queue";	
		init(src);
	}
	
	public static Queue cast(JSONObject src)throws Exception{
		Queue result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 2895){			
				result = new Queue(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("creator") ){
			this.creator = src.optInt("creator");
		}else{ this.creator = 0; }
		if(src.has("field") && !src.isNull("field") ){
			// A missing or null "field" leaves the field untouched, which is null on a fresh
			// instance, while the two integers default to 0.
			this.field = src.optString("field", null);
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
		// put with a null value removes the key. So {"_t":2895,"creator":4}, parsed and written
		// back, gives creator 4, opponent 0 and no "field" key, besides the base class's output.
		result.put("field", this.field);
		result.put("opponent", this.opponent);
		return result;
	}
}
