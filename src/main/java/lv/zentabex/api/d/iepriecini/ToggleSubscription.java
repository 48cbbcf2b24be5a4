/*
 * Request of type 5116 with no parameters beyond its type tag; the reply carries no data the class
 * keeps, so _re leaves re null.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription
        extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        this._T = 5116;
        this._CL = "D\\Iepriecini__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        // re stays null on success, so a listener should not expect a result object.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);

        return r;
    }
}
