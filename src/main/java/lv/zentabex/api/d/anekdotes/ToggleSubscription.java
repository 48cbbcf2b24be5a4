/*
 * Sends a call with no parameters beyond "_t" and the inherited JSON. _re ignores the JSON it
 * receives and sets re to null, so no result object is ever built here.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        super();
        _T = 2232;
        _CL = "D\\Anekdotes__ToggleSubscription";
    }

    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
