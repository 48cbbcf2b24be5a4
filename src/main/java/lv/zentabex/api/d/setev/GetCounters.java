/*
 * Request with no parameters beyond its type code 5539; _re parses the reply into Counters and
 * stores it in re, and the success listener is typed to Counters.
 */
package lv.zentabex.api.d.setev;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.setev.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 5539;
        _CL = "D\\Setev__GetCounters";
    }

    @Override
    public void _re(JSONObject jSon) throws Exception {
        // Any exception thrown by the Counters constructor propagates out of _re.
        re = new Counters(jSon);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> OnSuccessListener) {
        this.successListener = OnSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();
        jSon.put("_t", _T);
        return jSon;
    }
}
