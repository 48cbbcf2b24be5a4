/*
 * Maps a genre record with type code 436 between JSON and fields: init reads a nullable blocked
 * flag, a numeric id and three optional strings, and toJSON writes them back after the tag.
 */
package lv.zentabex.api.kino.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Genre extends ApiStruct {

    public Boolean blocked;
    public Integer id;
    public String name;
    public String nameTranslated;
    public String url;
    
    
    
    /**
     * Read by init only, so it must be set before init runs, as the two-argument constructor does.
     */
    public boolean noCheck = false;
    
    public Genre(){
		 _T = 436;
         _CL = "Kino__Genre";
	}
    
    public Genre(JSONObject u, boolean noCheck) throws Exception {
		 _T = 436;
         _CL = "Kino__Genre";
         this.noCheck = noCheck;
    	 init(u);
    }

    public Genre(JSONObject u) throws Exception {
        _T = 436;
        _CL = "Kino__Genre";
        init(u);
    }
    
    /**
     * Example: {"_t":436} yields a Genre with id 0, while {"_t":437} or {} yields null.
     */
    public static Genre cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 436) return null;
        } else return null;
            
        return new Genre(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // null when "blocked" is missing or JSON null; any other non-boolean value becomes false
        // through optBoolean.
        blocked= (u.isNull("blocked")?null:u.optBoolean("blocked"));
        id= u.optInt("id");
        if(u.has("name") && !u.isNull("name")){
            name= u.optString("name", null);
        }
        if(u.has("nameTranslated") && !u.isNull("nameTranslated")){
            nameTranslated= u.optString("nameTranslated", null);
        }
        if(u.has("url") && !u.isNull("url")){
            url= u.optString("url", null);
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        o.put("blocked", blocked);
        o.put("id", id);
        o.put("name", name);
        o.put("nameTranslated", nameTranslated);
        // Null strings are dropped from the output, since put with null removes the key.
        o.put("url", url);
        return o;
    }
    
}
