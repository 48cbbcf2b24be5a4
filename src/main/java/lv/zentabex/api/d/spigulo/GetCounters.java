/*
 * Models one call whose result is a Counters. The constructor sets _T and _CL, toJSON adds _T
 * under "_t" to the base JSON, and _re wraps whatever JSON object it receives in a new Counters
 * held in re.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.spigulo.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    @Override
    public void _re(JSONObject data) throws Exception {
        // The Counters constructor throws when data carries a "_t" other than that type's own, and
        // the exception leaves _re.
        re = new Counters(data);
    }

    public GetCounters() {
        _T = 2089;
        _CL = "D\\Spigulo__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();


        json.put("_t", _T);

        return json;
    }
}
