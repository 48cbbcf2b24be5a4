/*
 * Parameterless request of type 3100 with no parsed result.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3100
 *
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {


    public ToggleSubscription(){
        _T = 3100;
        _CL = "D\\Papardes__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The reply is discarded and re stays null.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Only the tag 3100 is added to the base JSON.
        obj.put("_t", this._T);


        return obj;
    }

}
