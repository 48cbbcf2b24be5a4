/*
 * Request with no parameters whose reply is read as Counters: toJSON adds the type tag 4961 under
 * "_t" to the packet built by the base ApiMethod.toJSON, and _re parses the reply root into re.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        super();
        _T = 4961;
        _CL = "D\\Sveicam__GetCounters";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        // Counters throws if the reply carries a "_t" other than 4962, so a reply of another type
        // fails here.
        re = new Counters(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        return jpack;
    }

}
