/*
 * Request tagged 4968 that sends cid, fid and an optional reply, and reads the answer as a base
 * Status struct.
 */
package lv.zentabex.api.d.sveicam;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {

    public Integer cid;
    public Integer fid;
    /**
     * A null reply is allowed: org.json's put drops the key, so the packet then holds only cid and
     * fid besides the tag and base fields.
     */
    @Nullable
    public Integer reply;

    public Send() {
        super();
        _T = 4968;
        _CL = "D\\Sveicam__Send";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        re = new Status(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // cid and fid are written the same way, so leaving either null also omits it; nothing here
        // checks that they are set.
        jpack.put("cid", cid);
        jpack.put("fid", fid);
        jpack.put("reply", reply);
        return jpack;
    }

}
