/*
 * Request for action 4204 that sends one entry id. _re decodes the reply into a Status for the
 * success listener.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
    public Thanks() {
        _T = 4204;
        _CL = "D\\Pasts18__Thanks";
    }

    /**
     * Id sent to the server; when it is null, the id key is left out of the request.
     */
    public Integer id;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Each call replaces re with a new Status built from the reply.
        re = new Status(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        jobj.put("id", id);
        return jobj;
    }
}
