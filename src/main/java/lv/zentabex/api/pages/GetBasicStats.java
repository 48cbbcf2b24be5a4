/*
 * Builds the basic-stats request: the constructor sets _T and _CL, toJSON adds "_t" and bid to the
 * parent's JSON, and _re wraps the reply in a GetBasicStatsRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.GetBasicStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic stats of a page.
 */
public class GetBasicStats extends ApiMethod<GetBasicStatsRe> {

    public Integer bid;
    
    public GetBasicStats() {
        _T = 1301;
        _CL = "Pages__GetBasicStats";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new GetBasicStatsRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBasicStatsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // Because put drops null values, an unset bid means the JSON has no "bid" key rather than
        // a null one.
        result.put("bid", bid);
        return result;
    }
}
