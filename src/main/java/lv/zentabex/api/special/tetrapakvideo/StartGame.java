/*
 * Builds a request carrying a nullable Boolean follow and keeps no result, because _re sets re to
 * null.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {
    /**
     * Boxed, so three states are possible: true, false, or unset.
     */
    public Boolean follow;

    public StartGame() {
        _T = 2529;
        _CL = "Special\\Tetrapakvideo__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With follow null the key is removed, which differs from sending false.
        json.put("follow", follow);
        return json;
    }

}
