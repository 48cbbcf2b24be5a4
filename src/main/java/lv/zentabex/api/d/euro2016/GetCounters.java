/*
 * Requests the counters and parses the reply into a Counters object. The constructor sets the
 * method number _T and the class name _CL, toJSON adds only "_t" to what the base class builds,
 * and _re wraps the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež skaitītājus.
 *
 */
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 1980;
        this._CL = "D\\Euro2016__GetCounters";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
