/*
 * Request with type 3638 and no parameters besides "_t"; the reply becomes a karaoke Counters
 * struct.
 */
package lv.zentabex.api.d.karaoke;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karaoke.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 3638;
        this._CL = "D\\Karaoke__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Counters throws if the reply is tagged with a "_t" other than 3637.
        this.re = new Counters(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // There are no request fields here, so the JSON holds only the base entries and "_t".
        json.put("_t", _T);

        return json;
    }

}
