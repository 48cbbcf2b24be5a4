/*
 * Sends fid and builds a Conversation object from the JSON reply, storing it in re for the success
 * listener.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class StartConversation extends ApiMethod<Conversation> {

    public Integer fid;

    public StartConversation() {
        _T = 4955;
        _CL = "D\\Mur__StartConversation";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Conversation(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // fid is the only request field, and a null fid leaves the key out, since put removes keys
        // mapped to null.
        json.put("fid", fid);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Conversation> l) {
        successListener = l;
    }
}
