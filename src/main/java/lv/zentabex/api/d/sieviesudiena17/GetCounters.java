/*
 * Describes a remote call with no parameters: toJSON sends only the base fields plus "_t" set to
 * 2831, and _re turns the reply into a Counters struct, whose init fills the counts and flags from
 * the JSON.
 */
package lv.zentabex.api.d.sieviesudiena17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena17.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method: d\Sieviesudiena17\GetCounters
 *
 *
 * Response: d\Sieviesudiena17\Counters
 *
 */
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 2831;
        _CL = "D\\Sieviesudiena17__GetCounters";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The Counters constructor throws if the reply carries a "_t" other than 2830, so a
        // mismatched response fails here rather than producing an empty struct.
        re = new Counters(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);


        return object;
    }
}
