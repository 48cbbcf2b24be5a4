/*
 * Builds the request that deletes a submitted entry. The caller sets id, toJSON adds it with "_t"
 * to the base JSON, and _re parses the response into a Status kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzēš iesūtīto ierakstu
 */
public class DeleteItem extends ApiMethod<Status> {
    /* Holds the values of call parameters */
    
    /**
     * Ieraksta ID
     */
    public Integer id;
    
    public DeleteItem() {
        _T = 5262;
        _CL = "D\\Dzejanosirds2020__DeleteItem";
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
        
        // An unset id is null, and org.json omits a null value, so the key is absent rather than
        // sent empty.
        json.put("id", id);
        
        return json;
    }
}
