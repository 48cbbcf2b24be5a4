/*
 * Builds the request that lists the members of one conversation. The constructor fixes the method
 * number and label, toJSON adds cid, count, pg and uid to the base object, and _re wraps the
 * server's reply in a MembersRe stored in re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.MembersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Members extends ApiMethod<MembersRe> {

    /**
     * The ID of the conversation to retrieve members from.
     */
    public Long cid;

    @Nullable
    public Integer count;

    /**
     * The page number.
     */
    @Nullable
    public Integer pg;
    @Nullable
    public Integer uid;

    public Members() {
        _T = 188;
        _CL = "Msg__Members";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new MembersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MembersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // org.json drops a key whose value is null, so any unset field here, cid included, is
        // simply left out of the request.
        data.put("cid", cid);
        data.put("count", count);
        data.put("pg", pg);
        data.put("uid", uid);
        return data;
    }
}
