/*
 * Sends a request keyed by a single bid and parses the reply into GetPageStatsRe. toJSON adds "_t"
 * and bid to the base JSON, and _re parses the response into re.
 */
package lv.zentabex.api.d.lapas2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2015.struct.GetPageStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPageStats extends ApiMethod<GetPageStatsRe> {

    //region Parameter Fields
    public Integer bid;
    //End region

    public GetPageStats() {
        this._T = 1349;
        this._CL = "D\\Lapas2015__GetPageStats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetPageStatsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPageStatsRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // bid has no @Nullable mark, but an unset bid is still null, and org.json then leaves the
        // key out.
        json.put("bid", bid);
        return json;
    }
}
