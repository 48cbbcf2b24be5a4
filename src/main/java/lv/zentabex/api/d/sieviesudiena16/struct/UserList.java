/*
 * Holds a page of users read from JSON tagged 1490, with pgs, and writes them back through each
 * user's toJSON. init checks the type tag unless noCheck is set. cast returns null for any object
 * not tagged 1490, including one tagged 1532 with the same shape.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserList extends ApiStruct{
	
	public boolean noCheck = false;
	
	public UserList() {
		_T = 1490;
		_CL = "D\\Sieviesudiena16__UserList";
	}
	
	public UserList(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1490;
		_CL = "D\\Sieviesudiena16__UserList";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public UserList(JSONObject jo) throws Exception {
		_T = 1490;
		_CL = "D\\Sieviesudiena16__UserList";
		init(jo);
	}
	
	public static UserList cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1490){
			return new UserList(jo);
		}else{
			return null;
		}
	}
	
	public Integer pgs;
	
	public List<User> users = new ArrayList<>();
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// optInt gives 0 when "pgs" is missing, null or not numeric.
		pgs = jo.optInt("pgs");
		if(jo.has("users") && !jo.isNull("users")){
			JSONArray a = jo.optJSONArray("users");
			for(int i=0; i<a.length(); i++){
				// Elements are appended in array order, and the list is not cleared first.
				users.add(User.cast(a.optJSONObject(i)));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// Writing the tag lets UserList.cast rebuild a UserList from this output.
		jo.put("_t", _T);
		jo.put("pgs", pgs);
		JSONArray aUsers = new JSONArray();
		for(User o : users){
			aUsers.put(o.toJSON());
		}
		jo.put("users", aUsers);
		return jo;
	}
	
}
