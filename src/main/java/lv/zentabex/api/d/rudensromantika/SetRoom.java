/*
 * Sends roomNumber under type code 782 and builds no result struct from the reply.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRoom extends ApiMethod<ApiStruct> {
    /**
     * Boxed so it can be unset; a null makes org.json leave "roomNumber" out of the request.
     */
    public Integer roomNumber;

    public SetRoom() {
        _T = 782;
        _CL = "D\\Rudensromantika__SetRoom";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    /**
     * Nothing is parsed from the reply, so re is null once this runs.
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("roomNumber", roomNumber);
        return json;
    }
}
