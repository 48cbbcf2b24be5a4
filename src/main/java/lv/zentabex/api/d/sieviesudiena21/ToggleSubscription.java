/*
 * Takes no parameters and uses type number 5409; its result type is the ApiStruct base, and _re
 * never reads the object it is given.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        this._T = 5409;
        this._CL = "D\\Sieviesudiena21__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
