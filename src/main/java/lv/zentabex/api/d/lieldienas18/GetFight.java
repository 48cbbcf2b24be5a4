/*
 * Requests a fight result by an optional fid and parses the reply into a GetFightRe. Skip sends
 * the same single field and parses the same struct, so the two calls differ only in _T and _CL.
 */
package lv.zentabex.api.d.lieldienas18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.GetFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFight extends ApiMethod<GetFightRe> {
    public GetFight() {
        _T = 3774;
        _CL = "D\\Lieldienas18__GetFight";
    }

    @Nullable
    public Integer fid;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetFightRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFightRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        j.put("fid", fid);
        return j;
    }
}
