/*
 * Request for the Comments__Like call. It addresses a comment by cid together with id and type,
 * and can carry an optional uid. toJSON writes "_t" and these four keys over the base body. _re
 * wraps the reply in LikeRe, which the typed success listener accepts.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.LikeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Like extends ApiMethod<LikeRe> {
    public Integer cid;
    public Long id;
    public Integer type;
    @Nullable
    public Integer uid;

    public Like() {
        this._T = 48;
        this._CL = "Comments__Like";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new LikeRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LikeRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        res.put("cid", this.cid);
        res.put("id", this.id);
        res.put("type", this.type);
        // uid is the only field marked nullable. When it is null, put removes "uid" instead of
        // sending a null value.
        res.put("uid", this.uid);
        return res;
    }
}
