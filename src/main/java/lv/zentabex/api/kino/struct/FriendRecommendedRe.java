/*
 * Parses a page of FriendRecommend entries under type code 428 with a fullPg flag; init appends
 * one entry per element of "movies" in order, and toJSON rebuilds the array.
 */
package lv.zentabex.api.kino.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendRecommendedRe extends ApiStruct {

    public Boolean fullPg;
    /**
     * Starts empty and init only appends, so calling init twice on one instance doubles the
     * entries.
     */
    public List<FriendRecommend> movies= new ArrayList<FriendRecommend>();
    
    
    public boolean noCheck = false;
    
    public FriendRecommendedRe(){
		 _T = 428;
         _CL = "Kino__FriendRecommendedRe";
	}
    
    public FriendRecommendedRe(JSONObject u, boolean noCheck) throws Exception {
		 _T = 428;
         _CL = "Kino__FriendRecommendedRe";
         this.noCheck = noCheck;
    	 init(u);
    }

    public FriendRecommendedRe(JSONObject u) throws Exception {
        _T = 428;
        _CL = "Kino__FriendRecommendedRe";
        init(u);
    }
    
    public static FriendRecommendedRe cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 428) return null;
        } else return null;
            
        return new FriendRecommendedRe(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // isNull is true for a missing key as well as a JSON null, so fullPg stays null in both
        // cases instead of defaulting to false.
        fullPg= (u.isNull("fullPg")?null:u.optBoolean("fullPg"));
        if(u.has("movies") && !u.isNull("movies")){
            JSONArray arr = u.optJSONArray("movies");
            for(int i = 0; i< arr.length();i++){
                // An element that is not a JSON object arrives as null, and the constructor's init
                // returns at once, so an empty FriendRecommend is still added.
                movies.add(new FriendRecommend(arr.optJSONObject(i)));
            }
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        o.put("fullPg", fullPg);
        JSONArray moviesArray = new JSONArray();
        for(FriendRecommend el : movies){ moviesArray.put(el.toJSON());}
        o.put("movies", moviesArray);
        return o;
    }
    
}
