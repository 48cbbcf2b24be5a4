/*
 * Takes no parameters: toJSON adds only type number 5411 under "_t" to the base fields, and _re
 * parses the object it is given into Counters.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public GetCounters() {
        this._T = 5411;
        this._CL = "D\\Sieviesudiena21__GetCounters";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Counters(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
