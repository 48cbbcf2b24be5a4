/*
 * One ranking row of place, points and user, tagged "_t" 5244; GetTopRe builds one per "items"
 * element and serialises each in turn.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct{
	public Integer place ;
	public Integer points ;
	public lv.zentabex.api.users.struct.UserDefault user ;
	public boolean noCheck = false;

	public TopItem(){
		_T = 5244;
		_CL = "D\\Nedarbi__TopItem";
	}

	/**
	 * Passing true skips the tag comparison in init for this row only.
	 */
	public TopItem(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5244;
		_CL = "D\\Nedarbi__TopItem";
		this.noCheck = noCheck;
		init( jo );
	}
	public TopItem(JSONObject jo) throws Exception {
		_T = 5244;
		_CL = "D\\Nedarbi__TopItem";
		init( jo );
	}
	public static TopItem cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5244) return null;
		return new TopItem(jo);
	}

	/**
	 * When jo is null, as for a non-object array element, init returns at once and every field
	 * stays null.
	 */
	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Present keys give their integer values, missing ones 0.
		this.place = jo.optInt( "place"  );
		this.points = jo.optInt( "points"  );

		if(jo.has("user") && !jo.isNull("user") ){
			this.user = new  lv.zentabex.api.users.struct.UserDefault(jo.optJSONObject( "user" )); 
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("place" , this.place  	);
		jo.put("points" , this.points  	);
		// The user's own JSON is nested under "user", or the key is dropped when user is null.
		jo.put("user" , this.user != null ? this.user.toJSON() : this.user  	);
		return jo;
	}

}
