/*
 * Builds a paged request for an event's posts and parses the reply into GetPostsRe through _re().
 * A field left null is not sent, because org.json's put removes the key for a null value.
 */
package lv.zentabex.api.event;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends ApiMethod<GetPostsRe> {
    public Integer eventId;

    @Nullable
    public Boolean filterUserPosts;

    @Nullable
    public Boolean json;

    public Integer pg;

    public GetPosts() {
        _T = 3623;
        _CL = "Event__GetPosts";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetPostsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPostsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eventId", eventId);
        json.put("filterUserPosts", filterUserPosts);
        // this.json is required here because the local variable json shadows the field of the same
        // name.
        json.put("json", this.json);
        json.put("pg", pg);
        return json;
    }
}
