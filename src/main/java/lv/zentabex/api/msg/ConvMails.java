/*
 * Sends pg with optional cid, fid and uid and reads the reply into a ConvMailsRe; the fields match
 * ConvAttachs, and only the _T number and the reply type differ.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvMailsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvMails extends ApiMethod<ConvMailsRe> {

    @Nullable
    public Long cid, fid;
    public Integer pg;
    @Nullable
    public Integer uid;

    public ConvMails() {
        _T = 146;
        _CL = "Msg__ConvMails";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvMailsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvMailsRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("fid", fid);
        json.put("pg", pg);
        // A null cid, fid or uid is dropped by org.json's put, so only set values reach the body.
        json.put("uid", uid);
        return json;
    }

}
