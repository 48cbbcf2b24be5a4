/*
 * Request tagged 4351 that sends fid and parses the reply into a GetFightRe, the same result type
 * GetFight produces, so both share a success listener type.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.GetFightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<GetFightRe> {
    public Integer fid;

    public Skip() {
        _T = 4351;
        _CL = "D\\Lieldienas19__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Replaces re with the newly parsed reply; if parsing throws, the assignment is skipped
        // and the old value stays.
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
