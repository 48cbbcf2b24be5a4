/*
 * Sends a request with an optional uid and parses the reply into GetGlobalStatsRe. toJSON adds
 * "_t" and uid to the base JSON, and _re stores the parsed reply in re.
 */
package lv.zentabex.api.d.lapas2015;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2015.struct.GetGlobalStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalStats extends ApiMethod<GetGlobalStatsRe> {

    //region Parameter Fields
    @Nullable public Integer uid;
    //End region

    public GetGlobalStats() {
        this._T = 1341;
        this._CL = "D\\Lapas2015__GetGlobalStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetGlobalStatsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGlobalStatsRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put drops a null uid rather than sending it as null, so leaving uid unset
        // omits the key entirely.
        json.put("uid", uid);
        return json;
    }
}
