/*
 * Builds a request with type code 50 carrying cid, id, type and an optional uid, and stores the
 * reply in re as a LikeRe. toJSON writes "_t" over the base payload, then the four fields, and
 * leaves out any that are null.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.LikeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Dislike extends ApiMethod<LikeRe> {
    public Dislike() {
        _T = 50;
        _CL = "Comments__Dislike";
    }

    public Integer cid;
    public Long id;
    public Integer type;
    @Nullable
    public Integer uid;

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new LikeRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", this.cid);
        json.put("id", this.id);
        json.put("type", this.type);
        json.put("uid", this.uid);
        return json;
    }
}
