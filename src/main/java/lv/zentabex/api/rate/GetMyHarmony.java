/*
 * Sends a paged request sized by count and pg and parses the reply into a GetMyHarmonyRe held in
 * re. GetMyVotes sends the same two keys but uses its own _T and result class.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.GetMyHarmonyRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetMyHarmony extends ApiMethod<GetMyHarmonyRe> {
    public Integer count;
    public Integer pg;

    public GetMyHarmony() {
        _T = 1164;
        _CL = "Rate__GetMyHarmony";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new GetMyHarmonyRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyHarmonyRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        // count and pg are boxed, so leaving either unset makes JSONObject.put drop that key
        // rather than send a null or 0.
        j.put("count", count);
        j.put("pg", pg);
        return j;
    }
}
