/*
 * GetCounters is a request with no parameters and type number 1496: toJSON sends the base object
 * plus "_t", and _re parses the response into this package's Counters, held in re for the typed
 * success listener.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        super();
        _T = 1496;
        _CL = "D\\Sieviesudiena16__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    /**
     * Narrows the listener to Counters results and only stores it.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        return json;
    }
}
