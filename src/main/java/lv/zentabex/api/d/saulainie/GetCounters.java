/*
 * Sends a type 1573 request with only the base fields and parses the reply into Counters.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        this._T = 1573;
        this._CL = "D\\Saulainie__GetCounters";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The Counters constructor does all parsing; if it throws, re is not assigned.
        re = new Counters(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        // No parameters follow the tag; the request carries nothing else of its own.
        jSon.put("_t", _T);

        return jSon;
    }
}
