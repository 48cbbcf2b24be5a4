/*
 * Sends no parameters of its own, only the base JSON plus the "_t" code, and parses the reply into
 * a GetSpotlightPostsRe that is kept as the result.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.GetSpotlightPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSpotlightPosts extends ApiMethod<GetSpotlightPostsRe> {

    public GetSpotlightPosts() {
        _T = 2046;
        _CL = "Insp\\Blogs__GetSpotlightPosts";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        // The whole response object is handed to the result type's constructor; any exception that
        // constructor throws passes out of _re.
        re = new GetSpotlightPostsRe(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSpotlightPostsRe> successListener) {
        this.successListener = successListener;
    }
}
