/*
 * Defines a request with no parameters beyond type code 1340. The reply carries no data here: _re
 * ignores the JSON and leaves re null.
 */
package lv.zentabex.api.d.pikas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Unsubscribe extends ApiMethod<ApiStruct> {

    public Unsubscribe() {
        this._T = 1340;
        this._CL = "D\\Pikas__Unsubscribe";
    }


    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Callers that read re after this call get null, whatever the reply contained.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }



    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t",_T);
        return jsonObject;
    }

}
