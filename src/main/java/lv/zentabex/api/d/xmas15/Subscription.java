/*
 * Request that sends an on/off flag under "on", tag 1099; it yields no response object.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Subscription extends ApiMethod<ApiStruct> {

    public Boolean on;

    public Subscription(){
        _T = 1099;
        _CL = "D\\Xmas15__Subscription";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
            // The reply body is ignored, so a success listener for this call receives a null
            // result.
            re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null flag drops the "on" key from the request.
        json.put("on", on);

        return json;
    }
}
