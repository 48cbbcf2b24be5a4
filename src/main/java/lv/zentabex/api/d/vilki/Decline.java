/*
 * Request that sends a team ID with no further data and takes no result from the reply. It differs
 * from Confirm only in its _T and _CL values.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Decline extends ApiMethod<ApiStruct> {
    /**
     * Team ID
     */
    public Integer tid; 

    public Decline() {
        _T = 3276;
        _CL = "D\\Vilki__Decline";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null; 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null tid is left out of the JSON, because put with a null value removes the key.
        json.put("tid",tid);
        return json;
    }
}
