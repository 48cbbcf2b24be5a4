/*
 * Describes a call with no parameters: toJSON adds only "_t" 2829 to the base output, and _re
 * leaves re null, so nothing from the reply is kept.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\ToggleSubscription
 *
 *
 * Response: ApiStruct
 *
 */
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 2829;
        _CL = "D\\Sieviesudiena17__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The response object is not read at all, so even a malformed reply raises no exception
        // here.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);


        return object;
    }
}
