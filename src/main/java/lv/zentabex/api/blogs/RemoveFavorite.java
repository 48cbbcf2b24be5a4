/*
 * Removes a post from favourites, by post id. The reply is parsed into a generic Status object.
 */
package lv.zentabex.api.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFavorite extends ApiMethod<Status> {

    public RemoveFavorite() {
        _T = 1887;
        _CL = "Blogs__RemoveFavorite";
    }

    /**
     * Posta ID
     */
    public Integer id;

    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new Status(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id removes the key, so the request then names no post at all.
        json.put("id", id);
        return json;
    }
}
