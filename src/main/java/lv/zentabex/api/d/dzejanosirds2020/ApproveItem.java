/*
 * Builds the request that approves a submitted entry by its id. toJSON adds "_t" and id to the
 * base JSON, and _re wraps the response in a Status placed in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apstiprina iesūtīto ierakstu
 */
public class ApproveItem extends ApiMethod<Status> {
    /* Holds the values of call parameters */
    
    /**
     * Ieraksta ID
     */
    public Integer id;
    
    public ApproveItem() {
        _T = 5261;
        _CL = "D\\Dzejanosirds2020__ApproveItem";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // id is a boxed Integer, so if it was never set org.json removes the key and the request
        // carries no id at all.
        json.put("id", id);
        
        return json;
    }
}
