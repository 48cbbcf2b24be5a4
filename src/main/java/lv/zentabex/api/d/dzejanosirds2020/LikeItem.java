/*
 * Builds a like request for one entry with the same id and toggle pair as Like. It differs in
 * using its own "_t" value and in parsing the response into a LikeItemRe rather than a LikeRecRe.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.LikeItemRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Patīk" ieraksts
 */
public class LikeItem extends ApiMethod<LikeItemRe> {
    /* Holds the values of call parameters */
    
    public Integer id;
    
    /**
     * id and toggle go into the request under their own names, and org.json drops either one left
     * null.
     */
    public Boolean toggle;
    
    public LikeItem() {
        _T = 5312;
        _CL = "D\\Dzejanosirds2020__LikeItem";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new LikeItemRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeItemRe> listener) {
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
