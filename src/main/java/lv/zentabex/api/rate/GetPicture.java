/*
 * Builds a request for a single picture chosen by id or by category, group and location. Every one
 * of these fields is nullable, and the reply is parsed into a Picture stored in re. toJSON writes
 * only the fields that are non-null, beside "_t".
 */
package lv.zentabex.api.rate;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.Picture;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class GetPicture extends ApiMethod<Picture> {
    // These are the same numbers AddPicture uses for its type constants: 1, 2, 6 and 7.
    public static final int CATEGORY_PROFILEPIC = 1;
    public static final int CATEGORY_ANIMALS = 2;
    public static final int CATEGORY_LANDSCAPE = 6;
    public static final int CATEGORY_CHILDREN = 7;

    /**
     * 1 - Profile pictures
     *
     * 2 - Animal Pictures
     *
     * 6 - Landscape Pictures
     *
     * 7 - Children Pictures
     */
    @Nullable
    @Category
    public Integer category;
    // group, location and pid may each be null, in which case JSONObject.put removes the key. A
    // request with only category set carries "_t", "category" and the parent's keys.
    @Nullable
    public Integer group;
    @Nullable
    public String location;
    @Nullable
    public Integer pid;

    public GetPicture() {
        _T = 907;
        _CL = "Rate__GetPicture";
    }

    @Override
    public void _re(@NonNull JSONObject response) throws Exception {
        re = new Picture(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Picture> onSuccessListener) {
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
        j.put("pid", pid);
        return j;
    }

    // This annotation is kept in source only, so lint can warn on an unknown category but run time
    // does not check it.
    @IntDef({
            CATEGORY_PROFILEPIC,
            CATEGORY_ANIMALS,
            CATEGORY_LANDSCAPE,
            CATEGORY_CHILDREN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {}
}
