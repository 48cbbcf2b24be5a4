/*
 * Parameterless request for method 2329: toJSON adds only the "_t" tag to the base JSON, and _re
 * turns the reply into a GetCountersRe stored in re, the type setOnSuccessListener's callback is
 * bound to.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.GetCountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<GetCountersRe> {

    public GetCounters() {
        super();
        _T = 2329;
        _CL = "D\\Kodoma__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetCountersRe(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCountersRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        return obj;
    }
}
