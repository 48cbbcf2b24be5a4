/*
 * Wraps a single user entry in a JSON object tagged "_t" 5229, parsing it in init and writing it
 * back in toJSON.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Mole extends ApiStruct{
	public lv.zentabex.api.users.struct.UserDefault user ;
	public boolean noCheck = false;

	public Mole(){
		_T = 5229;
		_CL = "D\\Nedarbi__Mole";
	}

	public Mole(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5229;
		_CL = "D\\Nedarbi__Mole";
		this.noCheck = noCheck;
		init( jo );
	}
	public Mole(JSONObject jo) throws Exception {
		_T = 5229;
		_CL = "D\\Nedarbi__Mole";
		init( jo );
	}
	public static Mole cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5229) return null;
		return new Mole(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// The user stays null when the key is missing or null; the nested object is built with its
		// one-argument constructor, so this object's noCheck is not passed on.
		if(jo.has("user") && !jo.isNull("user") ){
			this.user = new  lv.zentabex.api.users.struct.UserDefault(jo.optJSONObject( "user" )); 
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		// A null user is put as null, which org.json treats as removing the key.
		jo.put("user" , this.user != null ? this.user.toJSON() : this.user  	);
		return jo;
	}

}
