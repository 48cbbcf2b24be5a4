package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a top list, holding place, points and user; tagged with type 5184. GetTopRe builds
 * one for each element of its items.
 */
public class TopItem extends ApiStruct {
	/** User's place**/
	public Integer place;
	/** User's points**/
	public Integer points;
	/** UserDefault this item holds**/
	public UserDefault user;

	
	public boolean noCheck=false;

	public TopItem()
	{
		_T=5184;
		_CL="D\\Burbulisi__TopItem";
	}
	public	TopItem(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5184;
		_CL="D\\Burbulisi__TopItem";
		this.noCheck=noCheck;
		init(json);
	}
	public	TopItem(JSONObject json)throws Exception
	{
		_T=5184;
		_CL="D\\Burbulisi__TopItem";
		init(json);
	}
	
	/**
	 * Cast TopItem in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance TopItem or null
	 * @throws Exception
	 */	
	public static TopItem cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5184==json.optInt("_t")))return null;
		return new TopItem(json);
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
		// place and points read 0 when the key is absent or not numeric.
		place=json.optInt("place");
		points=json.optInt("points");
		// user is only replaced when present and not JSON null.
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
		json.put("place",place);
		json.put("points",points);
		// A null user drops the key rather than writing JSON null.
		if(user==null){json.put("user",user);}
		else{json.put("user",user.toJSON());}
		return json;
	}

}
