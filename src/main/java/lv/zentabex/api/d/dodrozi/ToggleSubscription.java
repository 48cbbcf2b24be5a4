/*
 * Parameterless request tagged 5382 whose reply is discarded: _re ignores data and sets re to
 * null.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    {
        _T = 5382;
        _CL = "D\\Dodrozi__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Only the tag is added, so toJSON yields the base object plus "_t".
        object.put("_t", _T);
        return object;
    }
}
