/*
 * Sends a request holding only its type code and ignores the reply, so re is null after every call
 * of _re.
 */
package lv.zentabex.api.d.pasts19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        _T = 4749;
        _CL = "D\\Pasts19__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // No parameters are added here; the request is whatever super.toJSON produced plus the
        // type code.
        json.put("_t",_T);
        return json;
    }
}
