/*
 * Request for method type 2436 that sends only its type id and leaves the reply unparsed; it
 * differs from the kirbis ToggleSubscription only in id and class name.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 2436;
        _CL = "D\\Kirbitis__ToggleSubscription";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // The reply body is ignored, so the result is always null after a response.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);

        return json;
    }

}
