/*
 * Request tagged 4343 with no parameters of its own: toJSON adds only the tag to the base fields,
 * and _re parses the reply into a Counters object for the success listener.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 4343;
        _CL = "D\\Lieldienas19__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Replaces any earlier result held in re with the newly parsed reply.
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
