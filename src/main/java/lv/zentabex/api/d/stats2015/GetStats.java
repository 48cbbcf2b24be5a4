/*
 * Declares an API call taking one optional uid parameter, with the reply parsed into GetStatsRe;
 * toJSON adds "_t" (1097) and uid to the body from the base class.
 */
package lv.zentabex.api.d.stats2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2015.struct.GetStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStats extends ApiMethod<GetStatsRe> {
    {
        _T = 1097;
        _CL = "D\\Stats2015__GetStats";
    }

    @Override
    public void _re(JSONObject _params) throws Exception {
        this.re = new GetStatsRe(_params);
    }

    public GetStats() {
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetStatsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    public Integer uid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // While uid is still null, put removes the key, so the request carries no "uid".
        json.put("uid", uid);
        return json;
    }
}
