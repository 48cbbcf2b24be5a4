/*
 * Builds the request that sends an optional date string and optional day, month and year numbers,
 * and parses the reply into Posts.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLanguagePosts extends ApiMethod<Posts> {

    /**
     * Both the date string and the separate parts can be set at once; nothing here chooses between
     * them or checks that they agree.
     */
    public @Nullable String date;

    public @Nullable Integer day;

    public @Nullable Integer month;

    public @Nullable Integer year;

    public GetLanguagePosts() {
        super();
        this._T = 776;
        this._CL = "Today__GetLanguagePosts";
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
        // Each null field is dropped by put, so with only day and month set the payload gains _t,
        // day and month.
        data.put("date", date);
        data.put("day", day);
        data.put("month", month);
        data.put("year", year);
        return data;
    }
}
