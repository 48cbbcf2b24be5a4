/*
 * Request with no parameters: toJSON adds only "_t", and _re ignores the response and leaves re
 * null, so the ApiStruct result is never filled.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    {
        // The instance initializer sets _T and _CL each time an object is constructed, before any
        // call to toJSON reads _T.
        _T = 0x10d4;
        _CL = "D\\Sieviesudiena19__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = null;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        return jo;
    }
}
