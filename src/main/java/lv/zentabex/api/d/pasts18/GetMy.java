/*
 * Request for action 4196 that fetches one page of the caller's entries. _re decodes the reply
 * into the MyRe type from the pasts18 struct package, not the pasts17 one above.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts18.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<MyRe> {
    public GetMy() {
        _T = 4196;
        _CL = "D\\Pasts18__GetMy";
    }

    /**
     * Page number; when it is null, the key is left out of the request.
     */
    public Integer pg;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Each call replaces re with a new MyRe built from the reply.
        re = new MyRe(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyRe> listener) {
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
