/*
 * Sends a request with no parameters and gets no result: toJSON adds only "_t" to the base
 * payload, and _re ignores the response and sets re to null.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__ToggleSubscription` API method.
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        this._T = 4592;
        this._CL = "D\\Zemenite__ToggleSubscription";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // Unlike TogglePopFr, nothing is parsed from the reply, so a listener set through the
        // ApiStruct-typed setter has no parsed result to read.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        //noinspection unchecked
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
