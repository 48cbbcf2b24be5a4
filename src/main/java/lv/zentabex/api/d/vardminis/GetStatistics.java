/*
 * Requests statistics with no parameters of its own. toJSON adds only _t to the base object, and
 * _re parses the reply into Statistics and keeps it as the result.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.Statistics;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStatistics extends ApiMethod<Statistics> {

    public GetStatistics() {
        _T = 5817;
        _CL = "D\\Vardminis__GetStatistics";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new Statistics(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Statistics> sl) {
        successListener = sl;
    }

}
