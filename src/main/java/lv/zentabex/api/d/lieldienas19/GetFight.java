/*
 * Request tagged 4348 that sends an optional fid and parses the reply into a GetFightRe, the same
 * response type that Skip uses.
 */
package lv.zentabex.api.d.lieldienas19;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.GetFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFight extends ApiMethod<GetFightRe> {
    /**
     * Leaving fid null makes toJSON omit the key, since put with null removes it, so the request
     * goes out with only the tag and base fields.
     */
    @Nullable
    public Integer fid;

    public GetFight() {
        _T = 4348;
        _CL = "D\\Lieldienas19__GetFight";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetFightRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetFightRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("fid", fid);

        return json;
    }

}
