/*
 * Maps a discussion category: an item count, an id, a default flag and a name. The numeric and
 * boolean fields are reassigned on every init and become null when their key is missing or JSON
 * null, while name is only overwritten when its key is present. cast, the constructors and toJSON
 * follow the same type-code scheme as the other structs.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionCategory extends ApiStruct {

    public boolean noCheck=false;
    
    @Nullable public Integer count;
    @Nullable public Integer id;
    public Boolean isDefault;
    public String name;
    
    public DiscussionCategory(){
        _T=1566;
        _CL="Groups__DiscussionCategory";
    }
    
    public DiscussionCategory(JSONObject post, boolean noCheck) throws Exception{
        _T=1566;
        _CL="Groups__DiscussionCategory";
        this.noCheck=noCheck;
        init(post);
    }
    
    public DiscussionCategory(JSONObject post) throws Exception{
        _T=1566;
        _CL="Groups__DiscussionCategory";
        init(post);
    }
    
    public static DiscussionCategory cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=1566)return null;
            return new DiscussionCategory(data);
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
        
        // {} gives count=null and {"count":5} gives 5; a present value that is not numeric falls
        // to optInt's 0.
        count=post.isNull("count")?null:post.optInt("count");
        id=post.isNull("id")?null:post.optInt("id");
        // Any present non-null value goes through optBoolean, which yields false for a value it
        // cannot read as a boolean.
        isDefault=post.isNull("isDefault")?null:post.optBoolean("isDefault");
        // A second init keeps the earlier name if the key is absent.
        if(post.has("name") && !post.isNull("name")){
            name=post.optString("name",null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        // Null fields are dropped from the output instead of being written as JSON null.
        ret.put("count",count);
        ret.put("id",id);
        ret.put("isDefault",isDefault);
        ret.put("name",name);
        
        return ret;
    }
    
}
