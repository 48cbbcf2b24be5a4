/*
 * Request tagged 2791 that sends one domain string; _re wraps the given JSON in a Status stored in
 * re.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockTopDomain extends ApiMethod<Status> {

    public String domain;

    public BlockTopDomain() {
        super();
        _T = 2791;
        _CL = "Say__BlockTopDomain";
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
        // The domain is sent as given, with no trimming or format check here; a null domain leaves
        // the key out.
        jsonObject.put("domain", domain);

        return jsonObject;
    }

}
