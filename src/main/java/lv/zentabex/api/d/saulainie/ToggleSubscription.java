/*
 * Sends a parameterless type 1575 request and ignores the reply, so success carries no data.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {
    public ToggleSubscription() {
        this._T = 1575;
        this._CL = "D\\Saulainie__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // re is set to null whatever the server returns.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        // The tag is written after super.toJSON(), replacing any _t the base object already holds.
        jSon.put("_t", _T);

        return jSon;
    }
}
