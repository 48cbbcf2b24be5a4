/*
 * Sends type and visible with its type code and keeps no result. _re sets re to null, so success
 * carries no parsed struct.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveEmoSettings extends ApiMethod<ApiStruct> {
    
    public Integer type;
    /**
     * Both fields are boxed, so either can be left unset, and a null value removes its key in
     * toJSON instead of failing on unboxing.
     */
    public Boolean visible;
    
    { _T = 3887; _CL = "D\\Jani18__SaveEmoSettings"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // The reply is not read, and re is null after any response.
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
        jo.put("type", type);
        jo.put("visible", visible);
        return jo;
    }
    
}
