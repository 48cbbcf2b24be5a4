/*
 * Sends no parameters beyond "_t" and the inherited JSON. _re turns the JSON it is given into a
 * GetCountersRe stored in re, and setOnSuccessListener accepts a listener typed to GetCountersRe.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.anekdotes.struct.GetCountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<GetCountersRe> {

    public GetCounters() {
        super();
        _T = 2426;
        _CL = "D\\Anekdotes__GetCounters";
    }

    public void _re(JSONObject json) throws Exception {
        re = new GetCountersRe(json);
    }

    public void setOnSuccessListener(OnSuccessListener<GetCountersRe> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
