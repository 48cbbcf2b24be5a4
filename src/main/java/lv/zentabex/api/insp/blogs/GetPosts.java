/*
 * Requests a page of posts, optionally narrowed by type and uid, and parses the reply into a
 * GetPostsRe. GetPostsDenied uses the same result type.
 */
package lv.zentabex.api.insp.blogs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends ApiMethod<GetPostsRe> {
    public Integer pg;
    /**
     * type and uid are optional: when either is null, put removes it and the request carries only
     * the keys that are set.
     */
    @Nullable
    public Integer type;
    @Nullable
    public Integer uid;

    public GetPosts() {
        _T = 1990;
        _CL = "Insp\\Blogs__GetPosts";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new GetPostsRe(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // pg is not marked nullable, but a null pg is dropped in the same way rather than sent.
        root.put("pg", pg);
        root.put("type", type);
        root.put("uid", uid);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPostsRe> successListener) {
        this.successListener = successListener;
    }
}
