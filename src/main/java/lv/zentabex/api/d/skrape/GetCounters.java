/*
 * Builds a request with no parameters, made of the base JSON plus "_t", and parses the reply into
 * a Counters object held in re for the success listener's type.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters>{

    public GetCounters(){
        // The value is stored here once and copied into the request under "_t" by toJSON.
        this._T = 4028;
        this._CL = "D\\Skrape__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Counters(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
