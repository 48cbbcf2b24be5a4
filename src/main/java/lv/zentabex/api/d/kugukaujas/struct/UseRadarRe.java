/*
 * Converts a JSON object tagged 3402 into two Coords lists, an ok flag, an error text and an
 * integer list, and back. init fills each list by appending parsed elements. toJSON always writes
 * all three arrays, each through its own temporary JSONArray, while the ok and error keys drop out
 * when null.
 */
package lv.zentabex.api.d.kugukaujas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UseRadarRe extends ApiStruct {
	public boolean noCheck = false;
	public java.util.List<Coords> coords = new java.util.ArrayList<Coords>();
	public java.lang.String error;
	public java.lang.Boolean ok;
	public java.util.List<Coords> shipCoords = new java.util.ArrayList<Coords>();
	public java.util.List<java.lang.Integer> shot = new java.util.ArrayList<java.lang.Integer>();

	public UseRadarRe() {
		super._T = 3402;
		super._CL = "D\\Kugukaujas__UseRadarRe";
	}

	public UseRadarRe(JSONObject src, boolean noCheck) throws Exception {
		super._T = 3402;
		super._CL = "D\\Kugukaujas__UseRadarRe";	
		this.noCheck = noCheck;
		init(src);
	}

	public UseRadarRe(JSONObject src) throws Exception {
		super._T = 3402;
		super._CL = "D\\Kugukaujas__UseRadarRe";	
		init(src);
	}
	
	public static UseRadarRe cast(JSONObject src)throws Exception{
		UseRadarRe result = null;
		if(src != null && src.has("_t")){ 
			if(src.optInt("_t") == 3402){			
				result = new UseRadarRe(src);
			}
		}
		return result;		
	}

	public void init(JSONObject src) throws Exception {
		if(src == null){ return; }
		if( !noCheck && src.has("_t") && src.optInt("_t") != super._T)
			throw new Exception("Undefined type " + super._T + "; Check your API SDK version!!!");
		if(src.has("coords") && !src.isNull("coords") ){
			JSONArray tempArray = src.optJSONArray("coords");
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				// A non-object element comes back null from optJSONObject and is passed to the
				// Coords constructor as null.
				this.coords.add(new Coords(tempArray.optJSONObject(xxi)));
			}
		}
		if(src.has("error") && !src.isNull("error") ){
			this.error = src.optString("error", null);
		}
		if(src.has("ok") && !src.isNull("ok") ){
			// An absent or JSON null key gives null. Other non-boolean values read as false.
			this.ok = src.optBoolean("ok");
		}else{ this.ok = null; }
		if(src.has("shipCoords") && !src.isNull("shipCoords") ){
			JSONArray tempArray = src.optJSONArray("shipCoords");
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				// Parsed the same way as coords, into its own list. Both lists start empty and
				// grow on each init call.
				this.shipCoords.add(new Coords(tempArray.optJSONObject(xxi)));
			}
		}
		if(src.has("shot") && !src.isNull("shot") ){
			JSONArray tempArray = src.optJSONArray("shot");
			for(int xxi=0; xxi< tempArray.length(); xxi++){
				// Non-numeric elements become 0, e.g. [1,"a"] gives [1, 0].
				this.shot.add(tempArray.optInt(xxi));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject result = super.toJSON();
		result.put("_t", super._T);

		JSONArray tmpIterList = new JSONArray();
		for(java.util.Iterator<Coords> iter = coords.iterator(); iter.hasNext(); ){
			tmpIterList.put(iter.next().toJSON());
		}
		result.put("coords", tmpIterList);
		result.put("error", this.error);
		result.put("ok", this.ok);

		JSONArray tmpIterList2 = new JSONArray();
		for(java.util.Iterator<Coords> iter = shipCoords.iterator(); iter.hasNext(); ){
			tmpIterList2.put(iter.next().toJSON());
		}
		// Separate temporaries keep the two Coords lists in separate arrays. Reusing one would
		// merge their entries.
		result.put("shipCoords", tmpIterList2);

		JSONArray tmpIterList3 = new JSONArray();
		for(java.util.Iterator<java.lang.Integer> iter = shot.iterator(); iter.hasNext(); ){
			tmpIterList3.put(iter.next());
		}
		// An empty list still writes "shot":[], so the key is present even when nothing was
		// parsed.
		result.put("shot", tmpIterList3);
		return result;
	}
}
