/*
 * Builds an API request carrying only its type tag, with no result object. The constructor sets _T
 * and _CL, toJSON writes _T as "_t" over the base JSON, and _re discards the response.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Toggle the subscription state
* Переключить состояние подписки
*/
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5335;
        _CL = "D\\Kopajautrak__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // No field of the reply is read, so nothing in the response body affects this method's
        // outcome.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
