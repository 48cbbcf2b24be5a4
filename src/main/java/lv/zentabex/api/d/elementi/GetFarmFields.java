/*
 * Describes a parameterless request, tagged 5847, that expects a FarmFields reply. toJSON sends
 * only the base fields and the tag, and _re wraps the reply JSON in a new FarmFields.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.FarmFields;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFarmFields extends ApiMethod<FarmFields> {

    public GetFarmFields() {
        this._T = 5847;
        this._CL = "D\\Elementi__GetFarmFields";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new FarmFields(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<FarmFields> listener) {
        this.successListener = listener;
    }
    

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        // Replaces any "_t" already in the base body, so the tag sent is always 5847.
        jo.put("_t", this._T);
        
        return jo;
    }

};
