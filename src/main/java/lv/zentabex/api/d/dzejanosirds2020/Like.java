/*
 * Builds the request that marks or unmarks an entry as liked. id picks the entry and toggle
 * chooses between setting and removing the mark. toJSON sends both with "_t", and _re parses a
 * LikeRecRe into re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.LikeRecRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atzīmē ierakstu ar "patīk"
 */
public class Like extends ApiMethod<LikeRecRe> {
    /* Holds the values of call parameters */
    
    /**
     * Ieraksta ID
     */
    public Integer id;
    
    /**
     * Vai piereģistrēt/noņemt
     */
    public Boolean toggle;
    
    public Like() {
        _T = 5269;
        _CL = "D\\Dzejanosirds2020__Like";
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
        
        // toggle is a Boolean, so put stores true or false as a JSON boolean, and when it is null
        // the key is left out.
        json.put("toggle", toggle);
        
        return json;
    }
}
