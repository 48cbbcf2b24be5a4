/*
 * Converts a JSON object tagged 3398 into a move number, an ok flag, an error text, a list of
 * ShootRe results and an optional Winner, and back. Each shots entry goes through the ShootRe
 * constructor and its own type check, so one entry whose "_t" is not 2935 makes the whole parse
 * throw.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShootMegaRe extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.String error;
	public java.lang.Integer move;
	public java.lang.Boolean ok;
	public java.util.List<ShootRe> shots = new java.util.ArrayList<ShootRe>();
	public Winner winner;

	public ShootMegaRe() {
		super._T = 3398;
		super._CL = "D\\Kugukaujas__ShootMegaRe";
	}

	public ShootMegaRe(JSONObject src, boolean noCheck) throws Exception {
		super._T = 3398;
		super._CL = "D\\Kugukaujas__ShootMegaRe";	
		this.noCheck = noCheck;
		init(src);
	}

	public ShootMegaRe(JSONObject src) throws Exception {
		super._T = 3398;
		super._CL = "D\\Kugukaujas__ShootMegaRe";	
		init(src);
	}
	
	public static ShootMegaRe cast(JSONObject src)throws Exception{
		ShootMegaRe result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 3398){			
				result = new ShootMegaRe(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("error") && !src.isNull("error") ){
			this.error = src.optString("error", null);
		}
		if(src.has("move") ){
			this.move = src.optInt("move");
		}else{ this.move = 0; }
		if(src.has("ok") && !src.isNull("ok") ){
			// ok is three-valued: true or false when the key holds a value, and null when the key
			// is absent or JSON null. A non-boolean value reads as false.
			this.ok = src.optBoolean("ok");
		}else{ this.ok = null; }
		if(src.has("shots") && !src.isNull("shots") ){
			JSONArray tempArray = src.optJSONArray("shots");
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				// Entries are appended to the existing list, so a second init on the same instance
				// accumulates shots.
				this.shots.add(new ShootRe(tempArray.optJSONObject(xxi)));
			}
		}
		if(src.has("winner") && !src.isNull("winner") ){
			this.winner = new Winner(src.optJSONObject("winner"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		result.put("error", this.error);
		result.put("move", this.move);
		result.put("ok", this.ok);

		JSONArray tmpIterList = new JSONArray();
		for(java.util.Iterator<ShootRe> iter = shots.iterator(); iter.hasNext(); ){
			tmpIterList.put(iter.next().toJSON());
		}
		// The array is always written, so an empty list becomes "shots":[] rather than a missing
		// key.
		result.put("shots", tmpIterList);
		if(this.winner == null){
			result.put("winner", this.winner);
		}else{
			result.put("winner", this.winner.toJSON());
		}
		return result;
	}
}
