/*
 * Sends a paged request that can be narrowed by age bounds, age group, category and location, and
 * parses the reply into a Firstpage kept in re. Every field is boxed. toJSON writes each non-null
 * field under a key of the same name, next to "_t".
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.Firstpage;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetFirstpage extends ApiMethod<Firstpage> {
    // ageFrom, ageGroup and ageTo are sent as given, with no check that ageFrom is at most ageTo.
    // For example, ageFrom 30 with ageTo 20 goes out unchanged.
    @Nullable
    public Integer ageFrom;
    @Nullable
    public Integer ageGroup;
    @Nullable
    public Integer ageTo;
    @Nullable
    public Integer category;
    @Nullable
    public String location;
    public Integer pg;

    public GetFirstpage() {
        _T = 780;
        _CL = "Rate__GetFirstpage";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new Firstpage(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Firstpage> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        j.put("ageFrom", ageFrom);
        j.put("ageGroup", ageGroup);
        j.put("ageTo", ageTo);
        j.put("category", category);
        j.put("location", location);
        // A null pg, or any other null field, removes its key, so a body with only pg set holds
        // "_t", "pg" and the parent's keys.
        j.put("pg", pg);
        return j;
    }
}
