/*
 * Describes an API call with no parameters of its own: toJSON adds only "_t" = 1653 to the base
 * JSON, and _re wraps the response in a GetCatchCountersRe stored in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.GetCatchCountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCatchCounters extends ApiMethod<GetCatchCountersRe> {

    public GetCatchCounters() {
        _T = 1653;
        _CL = "D\\Lieldienas16__GetCatchCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetCatchCountersRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCatchCountersRe> successListener) {
        // Replaces any listener set before, so only the last one passed in is kept.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
