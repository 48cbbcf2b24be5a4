/*
 * Request for action 4192 that sends the kw string. _re stores no result, so the success listener
 * is typed on the base ApiStruct.
 */
package lv.zentabex.api.d.pasts18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {
    public DoAction() {
        _T = 4192;
        _CL = "D\\Pasts18__DoAction";
    }

    public String kw;

    @Override
    public void _re(JSONObject jobj) throws Exception {
        // The response body is ignored; re is set to null for every reply.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);
        // A null kw is left out of the request.
        jobj.put("kw", kw);
        return jobj;
    }
}
