package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.PostStatsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests statistics for one post, page by page. pid picks the post and pg is the offset. _re
 * parses the reply into PostStatsRe for the success listener.
 */
public class PostStats extends ApiMethod<PostStatsRe> {

    public PostStats() {
        _T = 1973;
        _CL = "Blogs__PostStats";
    }

    /**
     * Nobīdes parametrs
     */
    public Integer pg;
    /**
     * Posta ID
     */
    public Integer pid;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new PostStatsRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PostStatsRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If pg or pid is null, its key is removed instead of being sent as null, so the server
        // sees the parameter as absent.
        json.put("pg", pg);
        json.put("pid", pid);
        return json;
    }
}
