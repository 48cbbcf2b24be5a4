/*
 * Holds a page of users read from JSON tagged 1532, with pgs alongside, and writes them back by
 * calling toJSON on each user. Its shape matches UserList, and only the tag and class string
 * differ. So cast on one accepts no object tagged for the other.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recipients extends ApiStruct{
	
	public boolean noCheck = false;
	
	public Recipients() {
		_T = 1532;
		_CL = "D\\Sieviesudiena16__Recipients";
	}
	
	public Recipients(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1532;
		_CL = "D\\Sieviesudiena16__Recipients";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public Recipients(JSONObject jo) throws Exception {
		_T = 1532;
		_CL = "D\\Sieviesudiena16__Recipients";
		init(jo);
	}
	
	public static Recipients cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1532){
			return new Recipients(jo);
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
		
		// pgs is 0 when the key is missing or null.
		pgs = jo.optInt("pgs");
		if(jo.has("users") && !jo.isNull("users")){
			JSONArray a = jo.optJSONArray("users");
			for(int i=0; i<a.length(); i++){
				// Each element passes through User.cast and the result is appended unchanged.
				// users is never cleared, so a second init adds to the list.
				users.add(User.cast(a.optJSONObject(i)));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// Writing the tag lets Recipients.cast accept this output again.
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
