/*
 * Issues a request with no parameters of its own and parses the reply into a GetInfoRe stored in
 * re. toJSON adds just "_t" to the body built by the parent.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetInfo extends ApiMethod<GetInfoRe> {
    public GetInfo() {
        _T = 933;
        _CL = "Rate__GetInfo";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetInfoRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInfoRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        // The super call comes first so that the "_t" put next replaces any parent "_t".
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        return j;
    }
}
