/*
 * Starts a game session, sending the follow flag. The reply is not parsed; _re leaves re null.
 */
package lv.zentabex.api.special.dronsbosam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start game session
 */
public class StartGame extends ApiMethod<ApiStruct> {

    /**
     * Written as "follow"; a null value drops the key from the request because JSONObject.put
     * removes entries set to null.
     */
    public Boolean follow;

    public StartGame() {
        _T = 2964;
        _CL = "Special\\Dronsbosam__StartGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is ignored, so nothing typed is available from re after this call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        jsonStruct.put("follow", follow);

        return jsonStruct;
    }
}
