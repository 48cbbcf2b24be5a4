/*
 * Sends the same filter set as GetFirstpage under the same key names: age bounds, age group,
 * category, location and page. It differs in _T and in parsing the reply into PictureItems rather
 * than Firstpage.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.PictureItems;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetLatest extends ApiMethod<PictureItems> {
    // Each nullable filter that is left null is left out of the body, because JSONObject.put with
    // a null value removes the key.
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

    public GetLatest() {
        _T = 930;
        _CL = "Rate__GetLatest";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new PictureItems(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PictureItems> onSuccessListener) {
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
        // The ages are forwarded without any range check, for example ageFrom 40 and ageTo 18 are
        // sent exactly as set.
        j.put("pg", pg);
        return j;
    }
}
