/*
 * Maps a JSON object tagged with type code 437 onto public fields and back. Each constructor runs
 * init, which checks the tag and copies each known key, and toJSON rebuilds an object from the
 * fields on top of what super.toJSON() returns.
 */
package lv.zentabex.api.kino.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Actor extends ApiStruct {

    public Integer id;
    public String name;
    public Image picture;
    public Integer position;
    public String role;
    public String url;
    
    
    
    /**
     * When true, init skips the tag check; the two-argument constructor assigns it before calling
     * init, since the check reads it.
     */
    public boolean noCheck = false;
    
    public Actor(){
		 _T = 437;
         _CL = "Kino__Actor";
	}
    
    public Actor(JSONObject u, boolean noCheck) throws Exception {
		 _T = 437;
         _CL = "Kino__Actor";
         this.noCheck = noCheck;
    	 init(u);
    }

    public Actor(JSONObject u) throws Exception {
        _T = 437;
        _CL = "Kino__Actor";
        init(u);
    }
    
    /**
     * Stricter than the constructors: returns null when j is null, lacks "_t" or has another code,
     * so an untagged object is rejected here but accepted by new Actor(j).
     */
    public static Actor cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 437) return null;
        } else return null;
            
        return new Actor(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing or non-numeric "id", so id is never null after init.
        id= u.optInt("id");
        if(u.has("name") && !u.isNull("name")){
            name= u.optString("name", null);
        }
        if(u.has("picture") && !u.isNull("picture")){
            picture = Image.cast(u.optJSONObject("picture"));
        }
        position= u.optInt("position");
        if(u.has("role") && !u.isNull("role")){
            role= u.optString("role", null);
        }
        if(u.has("url") && !u.isNull("url")){
            url= u.optString("url", null);
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        o.put("id", id);
        o.put("name", name);
        if(picture == null) o.put("picture", picture); else o.put("picture", picture.toJSON());
        o.put("position", position);
        o.put("role", role);
        o.put("url", url);
        return o;
    }
    
}
