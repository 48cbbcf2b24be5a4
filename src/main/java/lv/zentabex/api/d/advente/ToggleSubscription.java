/*
 * Request that sends nothing but its _T value under "_t". The reply body is ignored, because _re
 * stores null in re.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        this._T = 3606;
        this._CL = "D\\Advente__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The json argument is not read.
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
