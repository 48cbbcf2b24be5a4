/*
 * Issues a request with no parameters of its own and parses the reply into FilterValues held in
 * re. The body from toJSON is the parent's JSON with "_t" added.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.FilterValues;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetUserFilters extends ApiMethod<FilterValues> {
    public GetUserFilters() {
        _T = 905;
        _CL = "Rate__GetUserFilters";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        // The listener type set below must match FilterValues, the class built here.
        re = new FilterValues(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FilterValues> onSuccessListener) {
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
