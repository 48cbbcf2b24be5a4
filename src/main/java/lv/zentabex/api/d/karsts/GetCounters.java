/*
 * Request with type 4434 and no parameters besides "_t"; the reply is read into the karsts
 * Counters struct, not the karaoke one of the same name.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 4434;
        this._CL = "D\\Karsts__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Parsing is left entirely to the karsts Counters constructor, including any error it
        // throws.
        this.re = new Counters(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
