/*
 * Builds a request that sends a text and a user id along with this request's "_t" tag, and reads
 * the reply as a Status.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendBoomerang extends ApiMethod<Status> {

    public String text;

    public Integer uid;

    private void init() {
        _T = 5737;
        _CL = "D\\Kastevir__SendBoomerang";
    }

    public SendBoomerang() {
        super();
        init();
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
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            // Both values go through put, which removes the key for null, so either field left
            // unset is absent from the request.
            d.put("text", text);
            d.put("uid", uid);
            return d;
    }

}
