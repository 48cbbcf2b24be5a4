/*
 * Builds a request carrying one hidden flag next to the _t value set in the constructor. The reply
 * body is not parsed into any object.
 */
package lv.zentabex.api.profile.activities;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetFrHiddenFirstpage extends ApiMethod<ApiStruct> {
    public Boolean hidden;

    public SetFrHiddenFirstpage() {
        _T = 4264;
        _CL = "Profile\\Activities__SetFrHiddenFirstpage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The response JSON is ignored and null is assigned on every call, whatever the server
        // returns.
        this.re = null;
    }

    /**
     * Pievieno attiecīgo listeneri
     * @param methodListener - success
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> methodListener) {
        successListener = methodListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("hidden", hidden);

        return json;
    }
}
