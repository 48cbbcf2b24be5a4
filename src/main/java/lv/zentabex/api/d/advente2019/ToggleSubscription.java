/*
 * Request with no parameters: toJSON writes only the base fields and "_t" 4666. The response body
 * is never parsed.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        this._T = 4666;
        this._CL = "D\\Advente2019__ToggleSubscription";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        // re is reset to null on each response rather than keeping anything from a previous call.
        this.re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        return target;
    }

}
