/*
 * Builds a request with no parameters of its own: the constructor sets _T and _CL, toJSON adds
 * only "_t" to the parent's JSON, and _re turns the reply into a ListRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get user's friends' pages
 */
public class GetFriendsPages extends Pg<ListRe> {

    public GetFriendsPages() {
        _T = 1189;
        _CL = "Pages__GetFriendsPages";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new ListRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // Written after super.toJSON(), so this value wins over any "_t" the parent set.
        result.put("_t", _T);
        return result;
    }
}
