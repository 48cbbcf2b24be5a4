/*
 * Request tagged 4974 that sends pg and type with the tag and parses the reply into GetInboxRe,
 * whose items and pgs then sit in re.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

    public Integer pg;
    public Integer type;

    public GetInbox() {
        super();
        _T = 4974;
        _CL = "D\\Sveicam__GetInbox";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        re = new GetInboxRe(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // org.json's put removes a key whose value is null, so an unset pg or type is left out of
        // the packet rather than sent as null.
        jpack.put("pg", pg);
        jpack.put("type", type);
        return jpack;
    }

}
