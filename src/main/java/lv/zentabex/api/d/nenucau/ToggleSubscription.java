/*
 * Describes the call with type code 5833, which sends only _t on top of super.toJSON() and reads
 * nothing from the reply body.
 */
package lv.zentabex.api.d.nenucau;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 5833;
        _CL = "D\\Nenucau__ToggleSubscription";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // No reply fields are parsed, so re is null after any reply, whatever the server returns.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }
}
