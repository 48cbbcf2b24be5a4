/*
 * Sends a request that adds or removes a subscription, with no parameters beyond the base fields
 * and "_t". The constructor fixes _T and _CL as in the other request classes.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lika vai noņem abonēšanu.
 *
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        this._T = 1937;
        this._CL = "D\\Euro2016__ToggleSubscription";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        // The response body is not parsed, and the result stays null whatever the server returns.
        re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
