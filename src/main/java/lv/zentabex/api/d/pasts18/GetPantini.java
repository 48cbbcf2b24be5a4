/*
 * Request for action 4199 that sends only its type code. _re turns the reply into a GetPantiniRe
 * for the listener.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts18.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<GetPantiniRe> {
    public GetPantini() {
        _T = 4199;
        _CL = "D\\Pasts18__GetPantini";
    }

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // Each call replaces re with a new GetPantiniRe built from the reply.
        re = new GetPantiniRe(jobj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        return jobj;
    }
}
