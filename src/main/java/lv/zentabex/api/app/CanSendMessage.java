/*
 * Builds a request asking whether an app may message one user, and reads the reply as a
 * CanSendMessageRe. toJSON writes appId and uid after the type number. _re parses the response
 * into re, from which the caller reads the answer.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.CanSendMessageRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check the ability to post a message from the application to a specific user
 */
public class CanSendMessage extends ApiMethod<CanSendMessageRe> {
    public Integer appId;
    /**
     * Both ids are boxed, so an unset id is left out of the request rather than sent as 0.
     */
    public Integer uid;

    public CanSendMessage() {
        this._T = 4725;
        this._CL = "App__CanSendMessage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new CanSendMessageRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanSendMessageRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        jsonObject.put("appId", appId);
        jsonObject.put("uid", uid);
        return jsonObject;
    }
}
