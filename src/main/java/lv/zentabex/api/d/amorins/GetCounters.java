/*
 * Constructor sets _T and _CL; toJSON adds only _T under "_t" to the parent's JSON and takes no
 * parameters, and _re builds a Counters from the given JSON into re, the type the success listener
 * receives.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst skaitītāju vērtības
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 3702;
        this._CL = "D\\Amorins__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        // The listener is typed to Counters, matching what _re stores in re.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
