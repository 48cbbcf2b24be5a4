/*
 * Sets a conversation's image from an earlier upload. The request carries cid and the upload's
 * tmpId plus an optional uid, and the reply is read as a base Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetConvImage extends ApiMethod<Status> {

    /**
     * The cid to set the image for.
     */
    public Long cid;

    /**
     * The tmpId of the uploaded image.
     */
    public Integer tmpId;

    @Nullable
    public Integer uid;

    public SetConvImage() {
        _T = 2710;
        _CL = "Msg__SetConvImage";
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
        // Only the number is sent; nothing in this class uploads, so the image has to be uploaded
        // by other means before this request is built.
        data.put("tmpId", tmpId);
        data.put("uid", uid);
        return data;
    }
}
