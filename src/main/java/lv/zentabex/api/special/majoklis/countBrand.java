/*
 * Describes a request that sends one string key. The reply is discarded, and the listener is typed
 * to the base ApiStruct.
 */
package lv.zentabex.api.special.majoklis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class countBrand extends ApiMethod<ApiStruct> {
    public String key;

    public countBrand() {
        _T = 1765;
        _CL = "Special\\Majoklis__countBrand";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null key removes the "key" entry, since org.json treats a null value in put as
        // removal.
        json.put("key", key);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
