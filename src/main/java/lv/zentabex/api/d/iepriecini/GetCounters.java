/*
 * Request of type 5118 with no parameters beyond its type tag; _re turns the reply object into a
 * Counters structure stored in re, and the success listener is typed to that result.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters
        extends ApiMethod<Counters> {
    public GetCounters() {
        this._T = 5118;
        this._CL = "D\\Iepriecini__GetCounters";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        // The whole reply object is handed to Counters, which does its own parsing.
        re = new Counters(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);

        return r;
    }
}
