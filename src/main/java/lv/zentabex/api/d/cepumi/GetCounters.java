/*
 * Builds a request whose JSON holds only the code from _T under "_t" on top of the base fields,
 * and _re turns the reply object into a Counters assigned to re.
 */
package lv.zentabex.api.d.cepumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cepumi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        _T = 5429;
        _CL = "D\\Cepumi__GetCounters";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Counters(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    /**
     * "_t" is put after super.toJSON(), so it replaces any "_t" the base object already wrote.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
