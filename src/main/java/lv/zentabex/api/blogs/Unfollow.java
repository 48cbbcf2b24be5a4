/*
 * Unfollows by id and parses the reply into FollowRe. It sends the id under "id" along with "_t".
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.blogs.struct.FollowRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Unfollow extends ApiMethod<FollowRe> {

    public Unfollow() {
        _T = 1858;
        _CL = "Blogs__Unfollow";
    }

    /**
     * ID
     */
    public Integer id;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        // The result is FollowRe, not Status, so the listener gets the follow-related reply data.
        re = new FollowRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<FollowRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}
