/*
 * Sends four Twitter posting flags and an optional permissions struct, with the reply parsed into
 * a Status. toJSON writes "_t" first, then permissions and the four flags in alphabetical key
 * order. Any flag left null is dropped, since org.json removes a key put with null.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.UpdateTwitter
 * Update settings for synchronizations with Twitter.
 */
public class UpdateTwitter extends ApiMethod<Status> {

    /**
     * sayPosts and sayRecommends are sent as they are, beside twitterPosts and twitterRetweets;
     * the code gives them no default, so they reach the JSON only when set.
     */
    public Boolean sayPosts;
    public Boolean sayRecommends;
    /**
    * Should Twitter posts be placed as say posts.
    */
    public Boolean twitterPosts;
    /**
    * Should Twitter retweets be placed as say posts.
    */
    public Boolean twitterRetweets;
    public Permissions permissions;

    public UpdateTwitter() {
        _T = 1038;
        _CL = "Account__UpdateTwitter";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        if (permissions == null) {
            m.put("permissions", permissions);
        } else {
            m.put("permissions", permissions.toJSON());
        }
        m.put("sayPosts", sayPosts);
        m.put("sayRecommends", sayRecommends);
        m.put("twitterPosts", twitterPosts);
        m.put("twitterRetweets", twitterRetweets);
        return m;
    }

}
