/*
 * Parameterless request that sends only the base JSON plus "_t" and discards the reply, leaving re
 * null.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    
    { _T = 3884; _CL = "D\\Jani18__ToggleSubscription"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // Nothing is parsed here, so _re cannot fail on a malformed reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        return jo;
    }
    
}
