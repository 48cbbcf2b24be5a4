/*
 * Built like GetInbox but tagged 4980 and sending only pg; the reply is parsed with the same
 * GetInboxRe type, so a reply tagged other than 4975 makes the parse throw.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetInboxRe> {

    public Integer pg;

    public GetOutbox() {
        super();
        _T = 4980;
        _CL = "D\\Sveicam__GetOutbox";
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
        // A null pg is omitted from the packet, since org.json's put removes a key given null.
        jpack.put("pg", pg);
        return jpack;
    }

}
