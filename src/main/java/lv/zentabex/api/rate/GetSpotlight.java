/*
 * Sends a paged request with pg and an optional count and parses the reply into PictureItems, like
 * GetBestPictures and GetLatest. The result is stored in re for the listener.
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
public class GetSpotlight extends ApiMethod<PictureItems> {
    // count may be null, and the "count" key is then left out of the body.
    @Nullable
    public Integer count;
    public Integer pg;

    public GetSpotlight() {
        _T = 899;
        _CL = "Rate__GetSpotlight";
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
        j.put("count", count);
        // pg is not marked nullable but is boxed, so an unset pg is dropped as well.
        j.put("pg", pg);
        return j;
    }
}
