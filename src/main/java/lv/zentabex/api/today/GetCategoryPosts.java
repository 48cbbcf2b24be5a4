/*
 * Builds the request that sends a category, count, pg and an optional status, and parses the reply
 * into Posts. The nested constants name the integer values that status can take.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoryPosts extends ApiMethod<Posts> {

    public Integer category;

    public Integer count;

    public Integer pg;

    /**
     * Optional. When it is null the key is omitted; otherwise its value is sent as given, with no
     * check against the STATUS_ constants below.
     */
    public @Nullable Integer status;

    public GetCategoryPosts() {
        super();
        this._T = 589;
        this._CL = "Today__GetCategoryPosts";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        re = new Posts(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Posts> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Integer fields use put(String, Object), so a null value removes the key instead of
        // causing a NullPointerException from unboxing.
        data.put("category", category);
        data.put("count", count);
        data.put("pg", pg);
        data.put("status", status);
        return data;
    }

    /**
     * Source-retention annotation, discarded at compile time, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    /**
     * Integer codes 0 through 3 meant for the status field; they are sent as plain numbers.
     */
    public static final int STATUS_SAVED = 0;

    public static final int STATUS_SUBMITTED = 1;

    public static final int STATUS_ACCEPTED = 2;

    public static final int STATUS_DECLINED = 3;
}
