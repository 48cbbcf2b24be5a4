/*
 * Opens a conversation with the given fid. toJSON adds "_t" and "fid" to the base payload, and _re
 * parses the reply into a single Conversation object.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__StartConversation` API method.
 */
public class StartConversation extends ApiMethod<Conversation> {

    // required properties
    public Integer fid;

    public StartConversation() {
        this._T = 4649;
        this._CL = "D\\Zemenite__StartConversation";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // A parse failure in the Conversation constructor passes out of _re before re is assigned.
        this.re = new Conversation(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversation> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null fid is removed by put, so the request then carries only the type number.
        json.put("fid", fid);
        return json;
    }

}
