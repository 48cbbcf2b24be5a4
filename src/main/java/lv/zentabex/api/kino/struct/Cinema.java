/*
 * Holds an entry tagged 544: init copies buyUrl, closestShowTs and a nested user from JSON, and
 * toJSON writes them back after the tag.
 */
package lv.zentabex.api.kino.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONException;
import org.json.JSONObject;

public class Cinema extends ApiStruct {

    public String buyUrl;
    public Integer closestShowTs;
    public UserBusiness user;
    
    
    public boolean noCheck = false;
    
    public Cinema(){
		 _T = 544;
         _CL = "Kino__Cinema";
	}
    
    public Cinema(JSONObject u, boolean noCheck) throws Exception {
		 _T = 544;
         _CL = "Kino__Cinema";
         this.noCheck = noCheck;
    	 init(u);
    }

    public Cinema(JSONObject u) throws Exception {
        _T = 544;
        _CL = "Kino__Cinema";
        init(u);
    }
    
    public static Cinema cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 544) return null;
        } else return null;
            
        return new Cinema(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(u.has("buyUrl") && !u.isNull("buyUrl")){
            buyUrl= u.optString("buyUrl", null);
        }
        // A missing "closestShowTs" becomes 0 through optInt, never null.
        closestShowTs= u.optInt("closestShowTs");
        if(u.has("user") && !u.isNull("user")){
            // The nested object goes through the UserBusiness constructor rather than a cast, and
            // this instance's noCheck flag is not passed on; any exception it throws propagates
            // out of init.
            user = new UserBusiness(u.optJSONObject("user"));
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        o.put("buyUrl", buyUrl);
        o.put("closestShowTs", closestShowTs);
        // put with a null value removes the key, so a missing user is omitted rather than written
        // as JSON null.
        if(user == null) o.put("user", user); else o.put("user", user.toJSON());
        return o;
    }
    
}
