/*
 * Builds a request for one mission id and wraps the reply in MissionClaimRe. The caller sets mid,
 * then toJSON copies it and _T into the base class body, and _re builds the result.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.MissionClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * missionClaim
 *
 * Request type 5862 for the mission given by mid, the response is parsed into {@link MissionClaimRe}.
 */
public class MissionClaim extends ApiMethod<MissionClaimRe> {

    public Integer mid;

    public MissionClaim()
    {
        _T = 5862;
        _CL = "D\\Elementi__MissionClaim";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new MissionClaimRe(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MissionClaimRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        // A null mid is left out of the body, since org.json removes the key when put is given
        // null.
        result.put("mid", mid);
        return result;
    }

}
