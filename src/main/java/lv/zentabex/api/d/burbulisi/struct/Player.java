package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single user; tagged with type 5175.
 */
public class Player extends ApiStruct {
	/** User with Data**/
	public UserDefault user;

	
	public boolean noCheck=false;

	public Player()
	{
		_T=5175;
		_CL="D\\Burbulisi__Player";
	}
	public	Player(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5175;
		_CL="D\\Burbulisi__Player";
		this.noCheck=noCheck;
		init(json);
	}
	public	Player(JSONObject json)throws Exception
	{
		_T=5175;
		_CL="D\\Burbulisi__Player";
		init(json);
	}
	
	/**
	 * Cast Player in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance Player or null
	 * @throws Exception
	 */	
	public static Player cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5175==json.optInt("_t")))return null;
		return new Player(json);
	}

	/**
	 * Fill current instance by values from JSONObject<br>
	 * @param json	JSONObject with values, can be null
	 * @throws Exception 
	 */	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t")){
			if(json.optInt("_t")!=_T)throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// A missing or JSON null user leaves the field as it was, which is null on a new instance.
		if(json.has("user")&&!json.isNull("user")){
			user=new UserDefault(json.optJSONObject("user"));
		}
	}

	/**
	 * Return object as JSONObject
	 * @return JSONObject with data of Object
	 * @throws JSONException
	 */ 
	@Override
	public JSONObject toJSON()throws JSONException
	{
		JSONObject json=super.toJSON();
		json.put("_t",_T);
		// This branch avoids calling toJSON on null. Putting null removes the key, so no user
		// entry is written.
		if(user==null){json.put("user",user);}
		else{json.put("user",user.toJSON());}
		return json;
	}

}
