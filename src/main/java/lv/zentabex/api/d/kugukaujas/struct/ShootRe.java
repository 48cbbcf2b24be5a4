/*
 * Converts a JSON object tagged 2935 into three Boolean flags (dead, hit, ok), a move integer,
 * error and ship strings, an integer list and a Winner, and back. ShootMegaRe parses each of its
 * shots entries through this class, and toJSON writes the fields in the same order init reads
 * them.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShootRe extends ApiStruct {
	public boolean noCheck = false;
	public java.lang.Boolean dead;
	public java.lang.String error;
	public java.lang.Boolean hit;
	public java.lang.Integer move;
	public java.lang.Boolean ok;
	/**
	 * Marks that ship, like winner below, stays null when its key is absent or JSON null.
	 */
	@Nullable
	public java.lang.String ship;
	public java.util.List<java.lang.Integer> shot = new java.util.ArrayList<java.lang.Integer>();
	@Nullable
	public Winner winner;

	public ShootRe() {
		super._T = 2935;
		super._CL = "D\\Kugukaujas__ShootRe";
	}

	public ShootRe(JSONObject src, boolean noCheck) throws Exception {
		super._T = 2935;
		super._CL = "D\\Kugukaujas__ShootRe";	
		this.noCheck = noCheck;
		init(src);
	}

	public ShootRe(JSONObject src) throws Exception {
		super._T = 2935;
		super._CL = "D\\Kugukaujas__ShootRe";	
		init(src);
	}
	
	public static ShootRe cast(JSONObject src)throws Exception{
		ShootRe result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 2935){			
				result = new ShootRe(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("dead") && !src.isNull("dead") ){
			// An absent or JSON null key leaves dead as null rather than false, so "not sent"
			// stays distinct from false.
			this.dead = src.optBoolean("dead");
		}else{ this.dead = null; }
		if(src.has("error") && !src.isNull("error") ){
			this.error = src.optString("error", null);
		}
		if(src.has("hit") && !src.isNull("hit") ){
			this.hit = src.optBoolean("hit");
		}else{ this.hit = null; }
		if(src.has("move") ){
			this.move = src.optInt("move");
		}else{ this.move = 0; }
		if(src.has("ok") && !src.isNull("ok") ){
			this.ok = src.optBoolean("ok");
		}else{ this.ok = null; }
		if(src.has("ship") && !src.isNull("ship") ){
			this.ship = src.optString("ship", null);
		}
		if(src.has("shot") && !src.isNull("shot") ){
			JSONArray tempArray = src.optJSONArray("shot");
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				// optInt turns a non-numeric element into 0, so ["3","x",5] yields [3, 0, 5]. The
				// list is appended to, not replaced.
				this.shot.add(tempArray.optInt(xxi));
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

		// A null Boolean or String makes put drop the key. So a ShootRe parsed from
		// {"_t":2935,"move":2} writes back "_t", "move" and an empty "shot" array, plus the base
		// class's keys, but no "dead", "hit", "ok", "error", "ship" or "winner".
		result.put("dead", this.dead);
		result.put("error", this.error);
		result.put("hit", this.hit);
		result.put("move", this.move);
		result.put("ok", this.ok);
		result.put("ship", this.ship);

		JSONArray tmpIterList = new JSONArray();
		for(java.util.Iterator<java.lang.Integer> iter = shot.iterator(); iter.hasNext(); ){
			tmpIterList.put(iter.next());
		}
		result.put("shot", tmpIterList);
		if(this.winner == null){
			result.put("winner", this.winner);
		}else{
			result.put("winner", this.winner.toJSON());
		}
		return result;
	}
}
