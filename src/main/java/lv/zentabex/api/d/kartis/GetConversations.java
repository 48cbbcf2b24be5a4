/*
 * Describes a request for a page of conversations, optionally narrowed by conversation id and list
 * type, sent with code 5085. toJSON builds the outgoing payload, and _re turns the response into a
 * Conversations object stored in re. setOnSuccessListener stores a callback typed to that result.
 */
package lv.zentabex.api.d.kartis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Conversations;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConversations extends ApiMethod<Conversations> {

    /**
     * Conversation id (Optional)
     */
    @Nullable
    public Integer cid;
    /**
     * Page to fetch
     */
    public Integer pg;

    /**
     * Conversation list type (Optional)
     */
    @Nullable
    public String type;

    public GetConversations() {
        _T = 5085;
        _CL = "D\\Kartis__GetConversations";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Conversations(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversations> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If cid or type is left null, that key is dropped from the payload, because put with a
        // null value removes it.
        json.put("cid", cid);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
