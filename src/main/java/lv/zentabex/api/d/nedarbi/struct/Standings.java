/*
 * Holds place, points, diff and an enemy user as a JSON object tagged "_t" 5273. init reads the
 * integers with 0 as default and builds enemy only when the key carries a value; toJSON reverses
 * this.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Standings extends ApiStruct{
	public Integer diff ;
	public lv.zentabex.api.users.struct.UserDefault enemy ;
	public Integer place ;
	public Integer points ;
	public boolean noCheck = false;

	public Standings(){
		_T = 5273;
		_CL = "D\\Nedarbi__Standings";
	}

	public Standings(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5273;
		_CL = "D\\Nedarbi__Standings";
		this.noCheck = noCheck;
		init( jo );
	}
	public Standings(JSONObject jo) throws Exception {
		_T = 5273;
		_CL = "D\\Nedarbi__Standings";
		init( jo );
	}
	/**
	 * Lenient parse: returns null rather than throwing when the tag is absent or is not 5273.
	 */
	public static Standings cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5273) return null;
		return new Standings(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// diff is read as given, not computed from points or place.
		this.diff = jo.optInt( "diff"  );

		if(jo.has("enemy") && !jo.isNull("enemy") ){
			this.enemy = new  lv.zentabex.api.users.struct.UserDefault(jo.optJSONObject( "enemy" )); 
		}

		this.place = jo.optInt( "place"  );
		this.points = jo.optInt( "points"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("diff" , this.diff  	);
		// A null enemy is put as null and so is left out of the output.
		jo.put("enemy" , this.enemy != null ? this.enemy.toJSON() : this.enemy  	);
		jo.put("place" , this.place  	);
		jo.put("points" , this.points  	);
		return jo;
	}

}
