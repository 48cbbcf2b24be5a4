/*
 * Builds a parameterless API request whose reply is parsed into Counters. The constructor fixes _T
 * and _CL, toJSON writes _T under "_t" on top of the base JSON, and _re turns the reply into a
 * Counters object.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Retrieve game specific counters
* Получите игровые конкретные счетчики
*/
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 5337;
        _CL = "D\\Kopajautrak__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Counters constructor throws if the reply carries a "_t" that differs from its own
        // tag.
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
