/*
 * Sends an aid, and optionally a uid, and reads the reply into an AttachTmpUrlRe that _re stores
 * in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.AttachTmpUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachTmpUrl extends ApiMethod<AttachTmpUrlRe> {

    public Integer aid;
    @Nullable
    public Integer uid;

    public AttachTmpUrl() {
        _T = 196;
        _CL = "Msg__AttachTmpUrl";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from the AttachTmpUrlRe constructor leaves this method, which declares
        // throws Exception, and re is not assigned.
        re = new AttachTmpUrlRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AttachTmpUrlRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("aid", aid);
        // A null uid drops the key.
        json.put("uid", uid);
        return json;
    }

}
