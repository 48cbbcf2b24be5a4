/*
 * Carries the outcome of a user action in a group: the affected Member, which may be null, and an
 * ok flag. Parsing goes through init after the same "_t" check the other structs use. toJSON
 * writes member as a nested object and ok as a boolean, and omits either one when it is null.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteUserActionRe extends ApiStruct {

    /**
     * Set only through the two-argument constructor, or by hand before calling init.
     */
    public boolean noCheck=false;
    
    @Nullable public Member member;
    public Boolean ok;
    
    public ExecuteUserActionRe(){
        _T=3078;
        _CL="Groups__ExecuteUserActionRe";
    }
    
    public ExecuteUserActionRe(JSONObject post, boolean noCheck) throws Exception{
        _T=3078;
        _CL="Groups__ExecuteUserActionRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public ExecuteUserActionRe(JSONObject post) throws Exception{
        _T=3078;
        _CL="Groups__ExecuteUserActionRe";
        init(post);
    }
    
    /**
     * Only a JSON object whose "_t" equals 3078 is turned into an object; anything else, null
     * included, gives null.
     */
    public static ExecuteUserActionRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=3078)return null;
            return new ExecuteUserActionRe(data);
        }
        return null;
    }
    
    public void init(JSONObject post) throws Exception{
        if(post==null)return;
        
        if(!noCheck){
            if(post.has("_t")){
                if(post.optInt("_t")!=_T){
                    throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
                }
            }
        }
        
        if(post.has("member") && !post.isNull("member")){
            // member stays null when the key is absent or JSON null.
            member=new Member(post.optJSONObject("member"));
        }
        // ok is null for a missing or null key; otherwise optBoolean supplies its boolean reading,
        // or false if it cannot read one.
        ok=post.isNull("ok")?null:post.optBoolean("ok");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        // A null member removes the key from the output.
        if(member==null){
            ret.put("member",member);
        } else {
            ret.put("member",member.toJSON());
        }
        ret.put("ok",ok);
        
        return ret;
    }
    
}
