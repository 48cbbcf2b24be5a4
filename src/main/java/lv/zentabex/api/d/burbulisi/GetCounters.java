/*
 * Sends a parameterless request tagged 5171 and decodes the reply into the Counters type of the
 * burbulisi struct package.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Counters data
*/
public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        super();
        _T = 5171;
        _CL = "D\\Burbulisi__GetCounters";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The whole reply goes to the Counters constructor. If it throws, re keeps its earlier
        // value and the exception leaves _re.
        re = new Counters(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
