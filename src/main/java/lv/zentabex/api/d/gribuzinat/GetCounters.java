/*
 * Builds a call with no parameters of its own: toJSON adds only the "_t" key to what the parent
 * writes, and _re parses the returned JSON into Counters held in re.
 */
package lv.zentabex.api.d.gribuzinat;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gribuzinat.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 5927;
        _CL = "D\\Gribuzinat__GetCounters";
    }

    @Override
    public void _re(JSONObject _r) throws Exception {
        re = new Counters(_r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
