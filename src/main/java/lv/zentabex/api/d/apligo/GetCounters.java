/*
 * Request that carries no parameters beyond its type tag. When a reply arrives, _re wraps it in a
 * Counters stored in re, and the success listener is typed to receive Counters.
 */
package lv.zentabex.api.d.apligo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.apligo.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 2025;
        _CL = "D\\Apligo__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Counters(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Only "_t" is added on top of the base request object.
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        return jsonObject;
    }
}
