/*
 * Builds a request that mutes or unmutes a conversation. It sends cid, mute and uid with the
 * method number and reads the reply as a base Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Mute extends ApiMethod<Status> {

    /**
     * The ID of the conversation to mute/unmute.
     */
    public Long cid;

    /**
     * Whether to mute or unmute the conversation.
     */
    public Boolean mute;
    @Nullable
    public Integer uid;

    public Mute() {
        _T = 2460;
        _CL = "Msg__Mute";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("cid", cid);
        // mute is boxed, so leaving it null sends no "mute" key rather than false; set it
        // explicitly to get either outcome.
        data.put("mute", mute);
        data.put("uid", uid);
        return data;
    }
}
