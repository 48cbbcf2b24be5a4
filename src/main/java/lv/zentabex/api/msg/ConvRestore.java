/*
 * Sends a cid and an optional uid, the same body ConvLeave builds, but parses the reply into a
 * ConvRestoreRe instead of a Status.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvRestoreRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvRestore extends ApiMethod<ConvRestoreRe> {

    public Long cid;
    @Nullable
    public Integer uid;

    public ConvRestore() {
        _T = 166;
        _CL = "Msg__ConvRestore";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvRestoreRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvRestoreRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null cid or uid is omitted from the body rather than written as a JSON null.
        json.put("cid", cid);
        json.put("uid", uid);
        return json;
    }

}
