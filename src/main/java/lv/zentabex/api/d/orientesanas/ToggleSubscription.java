/*
 * Builds a request with nothing beyond the base object and its "_t" type number; _re always sets
 * re to null, so no reply data is kept.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This call toggles the subscription.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        super();
        this._T = 2152;
        this._CL = "D\\Orientesanas__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response content is ignored, and re stays null whatever the server sends back.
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
