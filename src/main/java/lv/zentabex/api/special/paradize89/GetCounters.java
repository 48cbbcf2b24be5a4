/*
 * Request with type code 3218 and no parameters, whose reply is parsed into a Counters structure.
 */
package lv.zentabex.api.special.paradize89;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.paradize89.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 3218;
        _CL = "Special\\Paradize89__GetCounters";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The whole reply object goes to the Counters constructor, which reads the fields. Any
        // exception it throws propagates out of _re.
        re = new Counters(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
