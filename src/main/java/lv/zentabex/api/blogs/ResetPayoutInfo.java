/*
 * Calls the payout-info reset with no parameters. The reply is parsed into a PayoutInfo object, so
 * the caller gets the resulting payout data back.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.PayoutInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPayoutInfo extends ApiMethod<PayoutInfo> {

    public ResetPayoutInfo() {
        _T = 2063;
        _CL = "Blogs__ResetPayoutInfo";
    }

    @Override
    public void _re(JSONObject respObj) throws Exception {
        // The result type is PayoutInfo, not Status, so the success listener receives the payout
        // data rather than a bare status.
        re = new PayoutInfo(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PayoutInfo> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
