/*
 * Pairs a movie with a user under type code 427; init fills both from nested JSON objects and
 * toJSON serializes each through its own toJSON, omitting whichever is null.
 */
package lv.zentabex.api.kino.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendRecommend extends ApiStruct {

    public Movie movie;
    public User user;
    
    
    public boolean noCheck = false;
    
    public FriendRecommend(){
		 _T = 427;
         _CL = "Kino__FriendRecommend";
	}
    
    public FriendRecommend(JSONObject u, boolean noCheck) throws Exception {
		 _T = 427;
         _CL = "Kino__FriendRecommend";
         this.noCheck = noCheck;
    	 init(u);
    }

    public FriendRecommend(JSONObject u) throws Exception {
        _T = 427;
        _CL = "Kino__FriendRecommend";
        init(u);
    }
    
    public static FriendRecommend cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 427) return null;
        } else return null;
            
        return new FriendRecommend(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(u.has("movie") && !u.isNull("movie")){
            // The Movie constructor checks the nested tag itself, so a nested "_t" other than 424
            // throws out of this init even when this instance has noCheck set.
            movie = new Movie(u.optJSONObject("movie"));
        }
        if(u.has("user") && !u.isNull("user")){
            // Unlike movie, user is read through User.cast rather than a constructor, so the field
            // holds whatever that method returns for the nested object.
            user = User.cast(u.optJSONObject("user"));
        }
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        if(movie == null) o.put("movie", movie); else o.put("movie", movie.toJSON());
        if(user == null) o.put("user", user); else o.put("user", user.toJSON());
        return o;
    }
    
}
