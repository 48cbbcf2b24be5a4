/*
 * Builds the request that fetches one entry by id. toJSON sends "_t" and id on top of the base
 * JSON, and _re builds an Item from the whole response object and keeps it in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež ierakstu
 */
public class GetItem extends ApiMethod<Item> {
    /* Holds the values of call parameters */
    
    /**
     * Ieraksta ID
     */
    public Integer id;
    
    public GetItem() {
        _T = 5267;
        _CL = "D\\Dzejanosirds2020__GetItem";
    }
    
    /**
     * The response goes to the Item constructor unchanged, and any exception that constructor
     * throws passes out through this method's throws clause.
     */
    @Override public void _re(JSONObject response) throws Exception {
        re = new Item(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<Item> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("id", id);
        
        return json;
    }
}
