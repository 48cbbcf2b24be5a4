/*
 * Request tagged 5403 that sends fid and parses the reply into a Conversation. GetConversations,
 * tag 5402, returns the plural Conversations type.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

    public Integer fid;

    {
        _T = 5403;
        _CL = "D\\Dodrozi__StartConversation";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Any exception from the Conversation constructor passes out of _re unchanged.
        this.re = new Conversation(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversation> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("fid", fid);
        return object;
    }
}
