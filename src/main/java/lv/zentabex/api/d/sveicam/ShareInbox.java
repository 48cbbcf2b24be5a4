/*
 * Request with no parameters, tagged 4978, whose reply becomes a ShareInboxRe carrying error, ok
 * and pid, stored in re.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.ShareInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInbox extends ApiMethod<ShareInboxRe> {

    public ShareInbox() {
        super();
        _T = 4978;
        _CL = "D\\Sveicam__ShareInbox";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // ShareInboxRe throws if the reply has a "_t" other than 4979, so a reply of another type
        // fails here rather than yielding empty fields.
        re = new ShareInboxRe(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ShareInboxRe> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        return jpack;
    }

}
