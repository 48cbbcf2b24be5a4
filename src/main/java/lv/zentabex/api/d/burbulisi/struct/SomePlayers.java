package lv.zentabex.api.d.burbulisi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain list of users, tagged with type 5188; users is its only data.
 */
public class SomePlayers extends ApiStruct {

	public boolean noCheck=false;
	/** List of UserDefault**/
	public List<UserDefault> users=new ArrayList<UserDefault>();
	
	public SomePlayers()
	{
		_T=5188;
		_CL="D\\Burbulisi__SomePlayers";
	}
	public	SomePlayers(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5188;
		_CL="D\\Burbulisi__SomePlayers";
		this.noCheck=noCheck;
		init(json);
	}
	public	SomePlayers(JSONObject json)throws Exception
	{
		_T=5188;
		_CL="D\\Burbulisi__SomePlayers";
		init(json);
	}
	
	/**
	 * Cast SomePlayers in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance SomePlayers or null
	 * @throws Exception
	 */	
	public static SomePlayers cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5188==json.optInt("_t")))return null;
		return new SomePlayers(json);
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
		// A missing or JSON null users key leaves the list as it is. Entries are appended, so
		// repeated init calls add them again.
		if(json.has("users")&&!json.isNull("users")){
			JSONArray jarr=json.optJSONArray("users");
			for(int i=0;i<jarr.length();i++){
				// Each element goes through the UserDefault constructor; this instance's noCheck
				// is not passed on.
				users.add(new UserDefault(jarr.optJSONObject(i)));
			}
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
		{
			// users is always written, as an empty array when the list is empty, never omitted.
			JSONArray jarr=new JSONArray();
			for(UserDefault t:users){jarr.put(t.toJSON());}
			json.put("users",jarr);
		}
		return json;
	}

}
