/*
 * Sends a paged request with optional category, group and location filters and parses the reply
 * into PictureItems, stored in re. GetLatest and GetSpotlight parse into the same PictureItems
 * class, so one listener type serves all three.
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
public class GetBestPictures extends ApiMethod<PictureItems> {
    // Any filter left null is dropped from the body by JSONObject.put, so the server gets no key
    // rather than a JSON null.
    @Nullable
    public Integer category;
    @Nullable
    public Integer group;
    @Nullable
    public String location;
    public Integer pg;

    public GetBestPictures() {
        _T = 908;
        _CL = "Rate__GetBestPictures";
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
        j.put("category", category);
        j.put("group", group);
        j.put("location", location);
        // pg is boxed and not marked nullable, but an unset pg is still null and is omitted in the
        // same way.
        j.put("pg", pg);
        return j;
    }
}
