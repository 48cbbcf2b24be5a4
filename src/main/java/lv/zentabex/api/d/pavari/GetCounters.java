/*
 * Builds a parameterless request whose reply is parsed into Counters; the JSON it sends carries
 * nothing of its own beyond the _t type code.
 */
package lv.zentabex.api.d.pavari;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pavari.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters(){
        this._T = 3432;
        this._CL = "D\\Pavari__GetCounters";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        // Counters(obj) runs the type check, so a reply whose _t differs from the Counters code
        // throws instead of yielding an object.
        re = new Counters(obj);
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
