/*
 * Sends an optional fid and parses the reply into a GetFightRe, the same struct and body that
 * GetFight uses. The two requests are told apart only by the _T and _CL set in the constructor.
 */
package lv.zentabex.api.d.lieldienas18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.GetFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<GetFightRe> {
    public Skip() {
        _T = 3784;
        _CL = "D\\Lieldienas18__Skip";
    }

    @Nullable
    public Integer fid;

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing the reply with GetFightRe means code that handles GetFight results can handle
        // this reply the same way.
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
        // When fid is null the key is removed, so only the base fields and _t are sent.
        j.put("fid", fid);
        return j;
    }
}
