/*
 * Takes no parameters of its own: the request is the base object plus the fixed _T value, and _re
 * wraps the whole response in a Counters.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        _T = 4270;
        _CL = "D\\Valentinapasts__GetCounters";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Counters(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        // put replaces any "_t" the base object may already hold, so this class's constant is the
        // one that gets sent.
        o.put("_t", _T);

        return o;
    }
}
