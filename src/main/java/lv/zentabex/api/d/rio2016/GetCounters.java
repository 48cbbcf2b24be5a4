/*
 * Fetches a Counters reply without sending any fields of its own. The constructor fixes _T and
 * _CL, toJSON puts _T under "_t" into the JSON from the base class, and _re parses the reply into
 * a Counters held in re.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 2214;
        _CL = "D\\Rio2016__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Counters(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
