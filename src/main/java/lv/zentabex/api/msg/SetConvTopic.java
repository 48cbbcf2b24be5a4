/*
 * Sets a conversation's topic. toJSON sends cid, topic and uid with method number 2720, and _re
 * reads the reply into a base Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetConvTopic extends ApiMethod<Status> {

    /**
     * The cid to set the topic for.
     */
    public Long cid;

    /**
     * The topic to set.
     */
    public String topic;

    @Nullable
    public Integer uid;

    public SetConvTopic() {
        _T = 2720;
        _CL = "Msg__SetConvTopic";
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
        // A null topic is omitted rather than sent as JSON null, so in that case the request
        // carries no "topic" key at all.
        data.put("topic", topic);
        data.put("uid", uid);
        return data;
    }
}
