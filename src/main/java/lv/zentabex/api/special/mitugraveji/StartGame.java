/*
 * Request with type code 3045 carrying a single follow flag. The reply is not parsed.
 */
package lv.zentabex.api.special.mitugraveji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {
    /**
     * Has three states: null leaves "follow" out of the body, because put with a null value
     * removes the key, while true and false are sent as JSON booleans.
     */
    public Boolean follow;

    public StartGame() {
        _T = 3045;
        _CL = "Special\\Mitugraveji__StartGame";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        return json;
    }
}
