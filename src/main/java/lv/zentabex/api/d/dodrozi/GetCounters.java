/*
 * Parameterless request tagged 5384 whose reply _re turns into a Counters object stored in re.
 * toJSON adds only the type tag to what the base class produces.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    {
        _T = 5384;
        _CL = "D\\Dodrozi__GetCounters";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Counters(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // The tag is written after super.toJSON, so put replaces any "_t" the base object already
        // holds.
        object.put("_t", _T);
        return object;
    }
}
