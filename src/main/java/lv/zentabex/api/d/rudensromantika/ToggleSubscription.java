/*
 * Fires a call with no parameters and reads back a CountersRe, the result type Counters parses, so
 * one listener type can serve both. Only "_t" is added to the base request.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<CountersRe> {
    public ToggleSubscription() {
        _T = 787;
        _CL = "D\\Rudensromantika__ToggleSubscription";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CountersRe> listener) {
        successListener = listener;
    }

    /**
     * Replaces any earlier result in re with the newly parsed one.
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new CountersRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
