/*
 * Fetches one page of messages in a conversation: cid picks the conversation and pg picks the
 * page. toJSON writes both on top of the base payload, and _re parses the reply into Messages.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetMessages` API method.
 */
public class GetMessages extends ApiMethod<Messages> {

    // required properties
    public Integer cid;
    /**
     * Both fields are boxed Integers, so an unset field is null and put leaves its key out instead
     * of sending 0.
     */
    public Integer pg;

    public GetMessages() {
        this._T = 4637;
        this._CL = "D\\Zemenite__GetMessages";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        this.re = new Messages(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }

}
