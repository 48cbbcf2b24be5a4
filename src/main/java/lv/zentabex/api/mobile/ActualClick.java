/*
 * A request that sends an ad id under type code 4916 and builds no result object from the reply.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ActualClick extends ApiMethod<ApiStruct> {

    public Integer id;

    {
        _T = 4916;
        _CL = "Mobile__ActualClick";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // The response is ignored, and re is set to null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null id leaves the key out of the request.
        obj.put("id", id);
        return obj;
    }
}
