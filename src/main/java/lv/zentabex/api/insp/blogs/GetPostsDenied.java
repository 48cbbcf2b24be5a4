/*
 * Requests one page of posts, chosen only by pg, and parses the reply with the same GetPostsRe
 * type that GetPosts uses.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.GetPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPostsDenied extends ApiMethod<GetPostsRe> {
    public Integer pg;

    public GetPostsDenied() {
        _T = 4065;
        _CL = "Insp\\Blogs__GetPostsDenied";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new GetPostsRe(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // If pg is null, put drops the key, leaving just the base fields and "_t".
        root.put("pg", pg);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPostsRe> successListener) {
        this.successListener = successListener;
    }
}
