/*
 * Request object for type code 4210 that serializes only its "_t" tag on top of the parent's
 * output and keeps no parsed data from what _re receives.
 */
package lv.zentabex.api.d.gads2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        this._T = 4210;
        this._CL = "D\\Gads2018__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        // The input is ignored and re is set to null, so nothing is kept after a reply is
        // processed.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        return o;
    }
}
