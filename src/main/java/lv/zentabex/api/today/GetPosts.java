/*
 * Builds the request that sends optional date, day, month, post and year values and parses the
 * reply into Posts kept in re.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends ApiMethod<Posts> {

    public @Nullable String date;

    public @Nullable Integer day;

    public @Nullable Integer month;

    /**
     * Optional Integer sent under the key "post"; like the other fields, it is left out when it is
     * null.
     */
    public @Nullable Integer post;

    public @Nullable Integer year;

    public GetPosts() {
        super();
        this._T = 532;
        this._CL = "Today__GetPosts";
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
        // put drops every null field, so only the values that were set reach the payload. For
        // example, with post set and the rest null, the object gains only _t and post.
        data.put("date", date);
        data.put("day", day);
        data.put("month", month);
        data.put("post", post);
        data.put("year", year);
        return data;
    }
}
