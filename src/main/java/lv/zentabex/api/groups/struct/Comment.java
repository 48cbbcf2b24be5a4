/*
 * Maps a group comment between an org.json object and public fields. Callers use cast, which
 * returns null unless the JSON carries the matching "_t" code, or a constructor, which runs init
 * to copy each present, non-null key. toJSON writes the fields back together with the type code,
 * and the nested user is read through User.cast and written through its own toJSON.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Comment extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison; it has to be set before init runs, as the
     * two-argument constructor does.
     */
    public boolean noCheck=false;
    
    public String created;
    public String text;
    public String url;
    public User user;
    
    public Comment(){
        _T=2327;
        _CL="Groups__Comment";
    }
    
    public Comment(JSONObject post, boolean noCheck) throws Exception{
        _T=2327;
        _CL="Groups__Comment";
        // Assigned before init so the flag applies to this parse; the field initializer has
        // already set it to false.
        this.noCheck=noCheck;
        init(post);
    }
    
    public Comment(JSONObject post) throws Exception{
        _T=2327;
        _CL="Groups__Comment";
        init(post);
    }
    
    /**
     * Returns null for null input, a missing "_t" or a different code, so a mismatched object
     * yields null here instead of the exception init would throw.
     */
    public static Comment cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=2327)return null;
            return new Comment(data);
        }
        return null;
    }
    
    public void init(JSONObject post) throws Exception{
        if(post==null)return;
        
        // A missing "_t" passes; only a present, different code throws.
        if(!noCheck){
            if(post.has("_t")){
                if(post.optInt("_t")!=_T){
                    throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
                }
            }
        }
        
        // Keys that are absent or JSON null leave the field as it was.
        if(post.has("created") && !post.isNull("created")){
            created=post.optString("created",null);
        }
        if(post.has("text") && !post.isNull("text")){
            text=post.optString("text",null);
        }
        if(post.has("url") && !post.isNull("url")){
            url=post.optString("url",null);
        }
        if(post.has("user") && !post.isNull("user")){
            // Delegates to User.cast and stores whatever it returns, null included.
            user=User.cast(post.optJSONObject("user"));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        ret.put("created",created);
        ret.put("text",text);
        ret.put("url",url);
        // Putting a null value removes the key in org.json, so a missing user is left out of the
        // output instead of being written as JSON null.
        if(user==null){
            ret.put("user",user);
        } else {
            ret.put("user",user.toJSON());
        }
        
        return ret;
    }
    
}
