/*
 * Sends pg and parses the reply into a Top struct. GetFriendsTop has the identical body and
 * parser; the requests differ only in the _T and _CL values set here.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalTop extends ApiMethod<Top> {
    public GetGlobalTop() {
        _T = 3792;
        _CL = "D\\Lieldienas18__GetGlobalTop";
    }

    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Top(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // An unset pg is null, and put with null drops the key, so the body then holds only the
        // base fields and _t.
        j.put("pg", pg);
        return j;
    }
}
