/*
 * Builds one request from the fid, itemId, hash and time fields and turns the reply into a
 * CollectRe. The constructor sets the type code, toJSON adds the fields to the parent's JSON under
 * "_t" and their own names, and _re parses the server's answer. Set the public fields before
 * toJSON runs, because it reads them at that moment.
 */
package lv.zentabex.api.d.senes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.senes.struct.CollectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect extends ApiMethod<CollectRe> {
    public Integer fid;
    
    public Integer itemId;
    
    public String hash;
    
    public Integer time;
    
    public Collect(){
        _T = 4631;
        _CL = "D\\Senes__Collect";
    }
    
    @Override
    public void _re(JSONObject response)
                              throws Exception {
        this.re = new CollectRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<CollectRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        // If any of these Integer or String fields is null, org.json's put removes the key, so the
        // request leaves it out instead of sending a JSON null.
        jsonObject.put("fid", fid);
        jsonObject.put("hash", hash);
        jsonObject.put("itemId", itemId);
        jsonObject.put("time", time);
        
        return jsonObject;
    }
}
