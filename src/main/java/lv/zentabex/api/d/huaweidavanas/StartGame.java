/*
 * Starts the game and passes the follow flag with the type code. _re wraps the reply in a Status
 * kept in re, typed to match the listener set through setOnSuccessListener.
 */
package lv.zentabex.api.d.huaweidavanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sāk spēli
 */
public class StartGame extends ApiMethod<Status> {

    public Boolean follow;

    public StartGame() {
        super();
        _T = 1115;
        _CL = "D\\Huaweidavanas__StartGame";
    }


    public void _re(JSONObject j) throws Exception {
        re = new Status(j);
    }

    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);

        // A null follow leaves the "follow" key out of the request entirely.
        j.put("follow", follow);

        return j;
    }

}
