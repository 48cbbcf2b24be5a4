/*
 * Sends no parameters beyond the base JSON and the "_t" code, and parses the reply into a Badges
 * object that _re stores as the result.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.Badges;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBadges extends ApiMethod<Badges> {

    public GetBadges() {
        _T = 4559;
        _CL = "Insp\\Blogs__GetBadges";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new Badges(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Badges> successListener) {
        this.successListener = successListener;
    }
}
