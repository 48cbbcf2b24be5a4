/*
 * Request object for type code 4209 that carries an optional say flag; _re turns the given JSON
 * into a Counters struct stored in re.
 */
package lv.zentabex.api.d.gads2018;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.gads2018.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    @Nullable
    public Boolean say;

    public GetCounters() {
        this._T = 4209;
        this._CL = "D\\Gads2018__GetCounters";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        this.re = new Counters(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        // When say is null, put removes the key, so the flag is left out rather than sent as
        // false.
        o.put("say", this.say);

        return o;
    }
}
