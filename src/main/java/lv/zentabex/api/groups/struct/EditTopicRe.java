/*
 * Wraps the Topic returned by a topic edit. After the usual "_t" check, init parses the nested
 * "topic" object with the Topic constructor. toJSON nests topic.toJSON() back under the same key
 * and leaves the key out when topic is null.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class EditTopicRe extends ApiStruct {

    public boolean noCheck=false;
    
    public Topic topic;
    
    public EditTopicRe(){
        _T=1598;
        _CL="Groups__EditTopicRe";
    }
    
    public EditTopicRe(JSONObject post, boolean noCheck) throws Exception{
        _T=1598;
        _CL="Groups__EditTopicRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public EditTopicRe(JSONObject post) throws Exception{
        _T=1598;
        _CL="Groups__EditTopicRe";
        init(post);
    }
    
    public static EditTopicRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=1598)return null;
            return new EditTopicRe(data);
        }
        return null;
    }
    
    /**
     * A null post leaves every field untouched and returns without error.
     */
    public void init(JSONObject post) throws Exception{
        if(post==null)return;
        
        if(!noCheck){
            if(post.has("_t")){
                if(post.optInt("_t")!=_T){
                    throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
                }
            }
        }
        
        // An absent or JSON-null topic keeps any earlier value instead of clearing it.
        if(post.has("topic") && !post.isNull("topic")){
            topic=new Topic(post.optJSONObject("topic"));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        // org.json drops a key that is put with null, so a null topic produces no "topic" entry.
        if(topic==null){
            ret.put("topic",topic);
        } else {
            ret.put("topic",topic.toJSON());
        }
        
        return ret;
    }
    
}
