/*
 * Holds the reply to a group creation: a list of error strings, the created group and an ok flag.
 * cast and the constructors parse it through init with the same "_t" check as the other structs
 * here. toJSON rebuilds the JSON and always writes errors as an array, which is empty when there
 * were none.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupRe extends ApiStruct {

    public boolean noCheck=false;
    
    /**
     * Never null; init appends to it and toJSON serializes it even when it is empty.
     */
    public List<String> errors=new ArrayList();
    public UserGroups group;
    public Boolean ok;
    
    public CreateGroupRe(){
        _T=1518;
        _CL="Groups__CreateGroupRe";
    }
    
    public CreateGroupRe(JSONObject post, boolean noCheck) throws Exception{
        _T=1518;
        _CL="Groups__CreateGroupRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public CreateGroupRe(JSONObject post) throws Exception{
        _T=1518;
        _CL="Groups__CreateGroupRe";
        init(post);
    }
    
    public static CreateGroupRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=1518)return null;
            return new CreateGroupRe(data);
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
        
        // Entries are appended, not replaced, so calling init twice on one object joins both error
        // lists.
        if(post.has("errors") && !post.isNull("errors")){
            JSONArray arr=post.optJSONArray("errors");
            for(int i=0; i<arr.length(); i++){
                errors.add(arr.optString(i,null));
            }
        }
        // Uses the UserGroups constructor directly, not a cast, and stores the result.
        if(post.has("group") && !post.isNull("group")){
            group=new UserGroups(post.optJSONObject("group"));
        }
        // isNull is true for a missing key as well as for JSON null, so {"ok":true} gives TRUE
        // while {} gives null.
        ok=post.isNull("ok")?null:post.optBoolean("ok");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        JSONArray arr_errors=new JSONArray();
        for(String item:errors){
            arr_errors.put(item);
        }
        // An empty list still yields "errors":[], unlike null scalar fields, which drop out.
        ret.put("errors",arr_errors);
        if(group==null){
            ret.put("group",group);
        } else {
            ret.put("group",group.toJSON());
        }
        // A null ok removes the key instead of writing JSON null.
        ret.put("ok",ok);
        
        return ret;
    }
    
}
