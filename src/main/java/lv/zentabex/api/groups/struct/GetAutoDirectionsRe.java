/*
 * Holds a list of AutoDirection entries. init checks "_t", then wraps each element of "items" in
 * an AutoDirection in array order. toJSON reverses this by writing each direction's toJSON() into
 * a new array, and unlike the date, item and notification replies there are no paging counters.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoDirectionsRe extends ApiStruct {

    public boolean noCheck=false;
    
    /**
     * Created empty and only appended to, so it is never null.
     */
    public List<AutoDirection> items=new ArrayList();
    
    public GetAutoDirectionsRe(){
        _T=1878;
        _CL="Groups__GetAutoDirectionsRe";
    }
    
    public GetAutoDirectionsRe(JSONObject post, boolean noCheck) throws Exception{
        _T=1878;
        _CL="Groups__GetAutoDirectionsRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public GetAutoDirectionsRe(JSONObject post) throws Exception{
        _T=1878;
        _CL="Groups__GetAutoDirectionsRe";
        init(post);
    }
    
    /**
     * cast builds an object only when the type code is 1878 and otherwise returns null.
     */
    public static GetAutoDirectionsRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=1878)return null;
            return new GetAutoDirectionsRe(data);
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
        
        if(post.has("items") && !post.isNull("items")){
            JSONArray arr=post.optJSONArray("items");
            // A two-element array yields two entries, at indices 0 and 1, in the same order.
            for(int i=0; i<arr.length(); i++){
                items.add(new AutoDirection(arr.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        JSONArray arr_items=new JSONArray();
        for(AutoDirection item:items){
            arr_items.put(item.toJSON());
        }
        // The items array is always written, and it is empty when the list is.
        ret.put("items",arr_items);
        
        return ret;
    }
    
}
