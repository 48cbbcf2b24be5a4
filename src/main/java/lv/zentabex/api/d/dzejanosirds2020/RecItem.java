/*
 * Builds the request that recommends an entry. toJSON sends id and toggle with "_t", and _re
 * parses the reply into a LikeRecRe, the same result type Like uses.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.LikeRecRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iesaka ierakstu
 */
public class RecItem extends ApiMethod<LikeRecRe> {
    /* Holds the values of call parameters */
    
    public Integer id;
    
    /**
     * toggle is sent as a JSON boolean, and as with id, org.json drops a null value from the
     * request.
     */
    public Boolean toggle;
    
    public RecItem() {
        _T = 5270;
        _CL = "D\\Dzejanosirds2020__RecItem";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new LikeRecRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeRecRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("id", id);
        
        json.put("toggle", toggle);
        
        return json;
    }
}
