/*
 * Builds the request for member statuses in a conversation. toJSON merges cid, fid, pg and uid
 * into the base ApiMethod object, with "_t" holding the number set in the constructor, and _re
 * turns the reply into a MembersStatusRe stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MembersStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class MembersStatus extends ApiMethod<MembersStatusRe> {

    /**
     * The ID of the conversation to see the users' statuses from.
     */
    @Nullable
    public Long cid;

    @Nullable
    public Long fid;

    /**
     * The page number.
     */
    public Integer pg;

    @Nullable
    public Integer uid;

    public MembersStatus() {
        _T = 328;
        _CL = "Msg__MembersStatus";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new MembersStatusRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MembersStatusRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null cid, fid, pg or uid is not written at all, because JSONObject.put removes the key
        // when the value is null.
        data.put("cid", cid);
        data.put("fid", fid);
        data.put("pg", pg);
        data.put("uid", uid);
        return data;
    }
}
