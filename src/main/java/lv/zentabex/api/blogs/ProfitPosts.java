/*
 * Requests the paged list of profit-earning posts. The offset is pg, and _re parses the reply into
 * ProfitPostsRe.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.ProfitPostsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitPosts extends ApiMethod<ProfitPostsRe> {

    public ProfitPosts() {
        _T = 1977;
        _CL = "Blogs__ProfitPosts";
    }

    /**
     * Nobīdes parametrs
     */
    public Integer pg;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new ProfitPostsRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ProfitPostsRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg is omitted rather than sent, so the default offset is whatever the server
        // applies when "pg" is absent.
        json.put("pg", pg);
        return json;
    }
}
