/*
 * Builds the request for a page of contest entries. pg and section pick the page and the section,
 * toJSON writes both with "_t", and _re turns the response into a GetItemsRe stored in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež konkursa ierakstus
 */
public class GetItems extends ApiMethod<GetItemsRe> {
    /* Holds the values of call parameters */
    
    /**
     * Lapa
     */
    public Integer pg;
    
    /**
     * Sadaļa
     */
    public String section;
    
    public GetItems() {
        _T = 5260;
        _CL = "D\\Dzejanosirds2020__GetItems";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // Both parameters are reference types, and org.json removes either one left null, so the
        // request then carries only the other.
        json.put("pg", pg);
        
        json.put("section", section);
        
        return json;
    }
}
