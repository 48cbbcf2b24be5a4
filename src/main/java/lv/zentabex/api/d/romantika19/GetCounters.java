/*
 * Parameterless request whose toJSON adds only "_t" to the JSON from super.toJSON(), and whose _re
 * parses the reply into a Counters object.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {


    /*
     * Constructor
     */
    public GetCounters() {
        _T = 4566;
        _CL = "D\\Romantika19__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Counters constructor throws if the reply carries a "_t" other than its own, so a
        // mismatched reply fails here.
        re = new Counters(json);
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
