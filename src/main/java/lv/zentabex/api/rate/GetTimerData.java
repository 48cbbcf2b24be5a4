/*
 * Issues a request with no parameters of its own and parses the reply into a GetTimerDataRe held
 * in re. The body is the parent's JSON plus "_t" from _T.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetTimerDataRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetTimerData extends ApiMethod<GetTimerDataRe> {
    public GetTimerData() {
        _T = 3947;
        _CL = "Rate__GetTimerData";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        // Any exception from the GetTimerDataRe constructor leaves _re, as its throws clause
        // allows.
        re = new GetTimerDataRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTimerDataRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        return j;
    }
}
