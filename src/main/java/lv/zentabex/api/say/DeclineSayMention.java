/*
 * Request tagged 1498 with the same shape as ApproveSayMention: one pid in, and a Status built by
 * _re and stored in re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeclineSayMention extends ApiMethod<Status> {

    public Long pid;

    public DeclineSayMention() {
        super();
        _T = 1498;
        _CL = "Say__DeclineSayMention";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // Leaving pid null omits the key, because org.json's put removes a key whose value is
        // null.
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
