/*
 * Starts a game, sending the follow flag, and wraps the reply in a Status. Constructor values _T
 * and _CL are set before any toJSON call.
 */
package lv.zentabex.api.special.dzivesplans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start game
 */
public class StartGame extends ApiMethod<Status> {

    /**
     * Null removes "follow" from the request instead of sending false.
     */
    public Boolean follow;

    public StartGame() {
        _T = 2278;
        _CL = "Special\\Dzivesplans__StartGame";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Unlike the other StartGame, the reply is kept as a Status instead of leaving re null.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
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
