/*
 * Sends a cid, plus uid when it is set, and parses the reply into a msg.struct Status; it has the
 * same toJSON and _re flow as ConvDel, without leaveFav.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvLeave extends ApiMethod<Status> {

    public Long cid;
    @Nullable
    public Integer uid;

    public ConvLeave() {
        _T = 200;
        _CL = "Msg__ConvLeave";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        // uid is optional, and a null value means the body gets no uid key.
        json.put("uid", uid);
        return json;
    }

}
