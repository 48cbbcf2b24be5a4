/*
 * Request with no parameters: toJSON adds only "_t" to the base JSON, and _re turns the response
 * into a Counters object held in re.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    {
        _T = 0x10c5;
        _CL = "D\\Sieviesudiena19__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Counters(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        // "_t" comes from _T, which the instance initializer above sets, so it is written for
        // every instance.
        jo.put("_t", _T);

        return jo;
    }
}
