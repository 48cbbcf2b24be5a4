/*
 * Holds one page of AutoNotification entries with count and pgs. init verifies "_t" unless noCheck
 * is set, copies the two counters with optInt and appends one AutoNotification per "items"
 * element. toJSON mirrors this and builds a fresh JSONObject and array on each call, so the same
 * instance can be serialized repeatedly.
 */
package lv.zentabex.api.groups.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoNotificationsRe extends ApiStruct {

    /**
     * When true, the "_t" comparison in init is skipped, so JSON tagged with another type is read
     * without error.
     */
    public boolean noCheck=false;
    
    public Integer count;
    public List<AutoNotification> items=new ArrayList();
    public Integer pgs;
    
    public GetAutoNotificationsRe(){
        _T=2418;
        _CL="Groups__GetAutoNotificationsRe";
    }
    
    public GetAutoNotificationsRe(JSONObject post, boolean noCheck) throws Exception{
        _T=2418;
        _CL="Groups__GetAutoNotificationsRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public GetAutoNotificationsRe(JSONObject post) throws Exception{
        _T=2418;
        _CL="Groups__GetAutoNotificationsRe";
        init(post);
    }
    
    public static GetAutoNotificationsRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=2418)return null;
            return new GetAutoNotificationsRe(data);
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
        
        // A missing or non-numeric "count" gives 0; for example, {"count":40,"pgs":2} stores 40
        // and 2.
        count=post.optInt("count");
        if(post.has("items") && !post.isNull("items")){
            JSONArray arr=post.optJSONArray("items");
            for(int i=0; i<arr.length(); i++){
                // optJSONObject passes non-object elements on as null.
                items.add(new AutoNotification(arr.optJSONObject(i)));
            }
        }
        pgs=post.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        ret.put("count",count);
        // A fresh array is built on each call, so later changes to items show up in the next
        // toJSON.
        JSONArray arr_items=new JSONArray();
        for(AutoNotification item:items){
            arr_items.put(item.toJSON());
        }
        ret.put("items",arr_items);
        ret.put("pgs",pgs);
        
        return ret;
    }
    
}
