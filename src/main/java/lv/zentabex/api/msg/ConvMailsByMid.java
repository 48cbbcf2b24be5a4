/*
 * Sends a mid with an optional uid and parses the reply into a ConvMailsByMidRe; unlike ConvMails,
 * it takes no pg, cid or fid.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvMailsByMidRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvMailsByMid extends ApiMethod<ConvMailsByMidRe> {

    public Long mid;
    @Nullable
    public Integer uid;

    public ConvMailsByMid() {
        _T = 1529;
        _CL = "Msg__ConvMailsByMid";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the ConvMailsByMidRe constructor throws, the exception leaves _re and re is not
        // assigned.
        re = new ConvMailsByMidRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvMailsByMidRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null mid is omitted, just like the optional uid.
        json.put("mid", mid);
        json.put("uid", uid);
        return json;
    }

}
