/*
 * Sends one domain string under "domain", with this class's _t value, on top of the base ApiMethod
 * fields, and reads the reply as a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnblockTopDomain extends ApiMethod<Status> {
    public String domain;


    public UnblockTopDomain() {
        _T = 2793;
        _CL = "Say__UnblockTopDomain";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The domain is sent exactly as given, with no trimming or validation here. A null value
        // omits the key.
        json.put("domain", domain);
        return json;
    }
}
