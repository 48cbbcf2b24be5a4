/*
 * Builds the request that opens a given section. The caller sets section, toJSON adds it and "_t"
 * to the base JSON, and _re wraps the response in an OpenSectionRe kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2020.struct.OpenSectionRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atver konkrētu sadaļu
 */
public class OpenSection extends ApiMethod<OpenSectionRe> {
    /* Holds the values of call parameters */
    
    /**
     * Atveramā sadaļa
     */
    public String section;
    
    public OpenSection() {
        _T = 5266;
        _CL = "D\\Dzejanosirds2020__OpenSection";
    }
    
    @Override public void _re(JSONObject response) throws Exception {
        re = new OpenSectionRe(response);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenSectionRe> listener) {
        this.successListener = listener;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // org.json removes a null section, so the request then holds only "_t" and what the base
        // JSON put there.
        json.put("section", section);
        
        return json;
    }
}
