/*
 * Parameterless request that ignores its result: the body is the base object plus _t, and _re sets
 * re to null on every call.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pārslēdz lietotāja abonementu.
*/
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        _T = 3456;
        _CL = "D\\Kugukaujas__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // One listener per instance; a second call replaces the first.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Written after the base call, so it wins over any _t already in the base body.
        object.put("_t", _T);
        return object;
    }
}
