/*
 * Sends a cid with an optional leaveFav flag and uid, and _re parses the reply into a Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Status is lv.zentabex.api.msg.struct.Status, not the base.struct Status that AdvertAgree
 * uses.
 */
public class ConvDel extends ApiMethod<Status> {

    public Long cid;
    /**
     * Left null, leaveFav is not sent at all, so the body carries no value for it rather than
     * false.
     */
    @Nullable
    public Boolean leaveFav;
    @Nullable
    public Integer uid;

    public ConvDel() {
        _T = 165;
        _CL = "Msg__ConvDel";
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
        // Keys are written after super.toJSON(), so any base keys with the same name are replaced.
        json.put("cid", cid);
        json.put("leaveFav", leaveFav);
        json.put("uid", uid);
        return json;
    }

}
