/*
 * Request that sends a single kw string with its type tag; the reply body is not parsed, so re is
 * left null whatever the server returns.
 */
package lv.zentabex.api.base;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsDataAdd extends ApiMethod<ApiStruct> {
    public String kw; 


    public StatsDataAdd() {
        _T = 2019; 
        _CL = "Base__StatsDataAdd";

    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = null; 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kw removes the key, so the request then carries only what super.toJSON and the
        // tag put in.
        json.put("kw", kw);

        return json;
    }
}
