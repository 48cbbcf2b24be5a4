/*
 * Sends the parent's JSON plus the "_t" tag and nothing else, and on reply builds a
 * GetActualProjStatsRe from the returned object into re.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.labodarbubiedriba.struct.GetActualProjStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActualProjStats extends ApiMethod<GetActualProjStatsRe> {

    public GetActualProjStats() {
        super();
        this._T = 988;
        _CL = "D\\Labodarbubiedriba__GetActualProjStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetActualProjStatsRe(json);
    }

    /**
     * Only stores the listener, which is typed to GetActualProjStatsRe to match what _re leaves in
     * re.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetActualProjStatsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
