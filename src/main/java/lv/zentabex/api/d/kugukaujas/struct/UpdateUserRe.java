/*
 * Converts a JSON object tagged 2288 into two integers, points and rank, and back. Both default to
 * 0 when absent, so {"_t":2288,"points":15} parses to points 15 and rank 0, and writes back both
 * keys.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserRe extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.Integer points;
	public java.lang.Integer rank;

	/**
	 * This constructor leaves points and rank null until they are assigned, and toJSON then omits
	 * them because put drops null values.
	 */
	public UpdateUserRe() {
		super._T = 2288;
		super._CL = "D\\Kugukaujas__UpdateUserRe";
	}

	public UpdateUserRe(JSONObject src, boolean noCheck) throws Exception {
		super._T = 2288;
		super._CL = "D\\Kugukaujas__UpdateUserRe";	
		this.noCheck = noCheck;
		init(src);
	}

	public UpdateUserRe(JSONObject src) throws Exception {
		super._T = 2288;
		super._CL = "D\\Kugukaujas__UpdateUserRe";	
		init(src);
	}
	
	public static UpdateUserRe cast(JSONObject src)throws Exception{
		UpdateUserRe result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 2288){			
				result = new UpdateUserRe(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		// The check is skipped when "_t" is missing, so an untagged object is read as this type.
		// cast, by contrast, returns null for it.
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("points") ){
			this.points = src.optInt("points");
		}else{ this.points = 0; }
		if(src.has("rank") ){
			this.rank = src.optInt("rank");
		}else{ this.rank = 0; }
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		result.put("points", this.points);
		result.put("rank", this.rank);
		return result;
	}
}
