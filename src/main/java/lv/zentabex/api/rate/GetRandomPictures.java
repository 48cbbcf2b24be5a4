/*
 * Sends an unpaged request filtered by optional age group, category, a friends flag and location,
 * and parses the reply into Pictures. The result class is Pictures, not the PictureItems used by
 * the paged picture lists.
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.Pictures;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetRandomPictures extends ApiMethod<Pictures> {
    @Nullable
    public Integer ageGroup;
    @Nullable
    public Integer category;
    // friends is a boxed Boolean with three states. A null leaves the "friends" key out, while
    // true or false is sent as a JSON boolean.
    @Nullable
    public Boolean friends;
    @Nullable
    public String location;

    public GetRandomPictures() {
        _T = 927;
        _CL = "Rate__GetRandomPictures";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new Pictures(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Pictures> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @CallSuper
    @Override
    public @NonNull JSONObject toJSON() throws JSONException {
        JSONObject j =  super.toJSON();
        j.put("_t", _T);
        // Each filter is written under its own name, and null filters are removed by
        // JSONObject.put.
        j.put("ageGroup", ageGroup);
        j.put("category", category);
        j.put("friends", friends);
        j.put("location", location);
        return j;
    }
}
