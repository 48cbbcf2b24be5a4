/*
 * Sends optional category, group and winners values and does not parse the reply. _re sets re to
 * null, so the result type stays the base ApiStruct.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class LoadFilters extends ApiMethod<ApiStruct> {
    @Nullable
    public Integer category;
    @Nullable
    public Integer group;
    // winners is a boxed Boolean: null omits the key, while true or false is sent as a JSON
    // boolean.
    @Nullable
    public Boolean winners;

    public LoadFilters() {
        _T = 3963;
        _CL = "Rate__LoadFilters";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        // The response is ignored and re is set to null, so code reading re after this request
        // gets null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("category", category);
        j.put("group", group);
        j.put("winners", winners);
        return j;
    }
}
