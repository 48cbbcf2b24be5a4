/*
 * Request that sends one friend ID and expects no result data. toJSON adds fid to the base
 * request, and _re sets the result to null instead of parsing the reply.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveUser extends ApiMethod<ApiStruct> {
    /**
     * Friend ID
     */
    public Integer fid; 

    public RemoveUser() {
        _T = 3292;
        _CL = "D\\Vilki__RemoveUser";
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

        // A null fid is omitted, because put with a null value removes the key.
        json.put("fid",fid);
        return json;
    }
}
