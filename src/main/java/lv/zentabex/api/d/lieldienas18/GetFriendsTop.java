/*
 * Sends pg and parses the reply into a Top. It matches GetGlobalTop field for field; only the
 * constructor's _T and _CL values tell the two requests apart.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {
    public GetFriendsTop() {
        _T = 3791;
        _CL = "D\\Lieldienas18__GetFriendsTop";
    }

    public Integer pg;


    @Override
    public void _re(JSONObject response) throws Exception {
        // re is overwritten on each call, so a reused instance holds only the most recently parsed
        // Top.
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
        j.put("pg", pg);
        return j;
    }
}
