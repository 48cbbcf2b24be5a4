/*
 * Asks, with code 5083, to start a conversation with user fid, and parses the reply into a
 * Conversation object stored in re.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

    /**
     * uid of target user
     */
    public Integer fid;

    public StartConversation() {
        _T = 5083;
        _CL = "D\\Kartis__StartConversation";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Conversation(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversation> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // fid is the only parameter; if it is null, put removes the key, so the payload holds just
        // "_t" plus whatever the parent toJSON added.
        json.put("fid", fid);
        return json;
    }
}
