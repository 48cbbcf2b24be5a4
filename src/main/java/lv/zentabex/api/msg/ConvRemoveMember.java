/*
 * Sends m together with optional cid, fid and uid, and parses the reply into a msg.struct Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvRemoveMember extends ApiMethod<Status> {

    public Integer m;
    @Nullable
    public Integer uid;
    @Nullable
    public Long cid, fid;

    public ConvRemoveMember() {
        _T = 346;
        _CL = "Msg__ConvRemoveMember";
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
        // Written after super.toJSON(), so this _t overrides any value the base already put.
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("fid", fid);
        json.put("m", m);
        json.put("uid", uid);
        return json;
    }

}
