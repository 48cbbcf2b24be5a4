/*
 * Builds a paged request for the conversation list and turns the reply into a Conversations
 * object. toJSON adds "_t", "cid" and "pg" to the base payload from super.toJSON(), and _re wraps
 * the raw response when it arrives.
 */
package lv.zentabex.api.d.zemenite;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zemenite.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__GetConversations` API method.
 */
public class GetConversations extends ApiMethod<Conversations> {

    // optional properties
    @Nullable public Integer cid;

    // required properties
    public Integer pg;

    public GetConversations() {
        this._T = 4630;
        this._CL = "D\\Zemenite__GetConversations";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        // Parsing is left to the Conversations constructor, and any exception it throws passes out
        // of _re.
        this.re = new Conversations(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null cid makes put remove the key, so leaving cid unset sends only the page.
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }

}
