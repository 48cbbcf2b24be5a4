/*
 * Issues a request with no parameters of its own and parses the reply into a GetPulseRe kept in
 * re. The listener set through setOnSuccessListener receives that same result type.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetPulseRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetPulse extends ApiMethod<GetPulseRe> {
    public GetPulse() {
        _T = 3943;
        _CL = "Rate__GetPulse";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetPulseRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPulseRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        // "_t" is put after super.toJSON(), so the constructor's _T wins over any parent value
        // under that key.
        j.put("_t", _T);
        return j;
    }
}
