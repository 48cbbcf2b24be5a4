/*
 * Sends a request with only the type code and the inherited fields, and ignores the reply so that
 * re ends up null.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 4920;
        _CL = "D\\Mur__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    /**
     * The listener is typed on ApiStruct, but _re never builds an instance, so re holds null for
     * this request.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }
}
