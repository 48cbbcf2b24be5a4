/*
 * Request for action 4197 that fetches one page of outbox entries. _re decodes the reply into a
 * GetOutboxRe, which is the type the success listener receives.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts18.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {
    public GetOutbox() {
        _T = 4197;
        _CL = "D\\Pasts18__GetOutbox";
    }

    /**
     * Page number; when it is null, it is omitted from the JSON because org.json removes keys put
     * with null.
     */
    public Integer pg;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Each call replaces re with a new object built from the reply.
        re = new GetOutboxRe(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        jobj.put("pg", pg);
        return jobj;
    }
}
