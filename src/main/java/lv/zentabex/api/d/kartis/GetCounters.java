/*
 * Requests counters with code 5063. The payload carries only "_t" beyond whatever the parent
 * toJSON adds, and _re parses the reply into a Counters object held in re.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 5063;
        _CL = "D\\Kartis__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
