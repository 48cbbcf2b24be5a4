/*
 * Builds a request with type code 52 from cid, id, type and an optional uid, and parses the reply
 * as a LikeRe. toJSON adds the four fields after the base payload and "_t". Any field left null,
 * uid included, is dropped from the JSON rather than sent as null.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.LikeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelRate extends ApiMethod<LikeRe> {
    public CancelRate() {
        _T = 52;
        _CL = "Comments__CancelRate";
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
