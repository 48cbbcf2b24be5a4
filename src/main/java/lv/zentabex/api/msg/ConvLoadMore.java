/*
 * Sends cid, fid and mid with optional count and uid, every field nullable, and parses the reply
 * into a ConvLoadMoreRe, the same type ConvLoadNewer reads.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvLoadMoreRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvLoadMore extends ApiMethod<ConvLoadMoreRe> {

    @Nullable
    public Long cid, fid, mid;
    @Nullable
    public Integer count, uid;

    public ConvLoadMore() {
        _T = 2406;
        _CL = "Msg__ConvLoadMore";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvLoadMoreRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvLoadMoreRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Keys go in alphabetical order, which has no effect because a JSON object is unordered;
        // each null field is left out.
        json.put("cid", cid);
        json.put("count", count);
        json.put("fid", fid);
        json.put("mid", mid);
        json.put("uid", uid);
        return json;
    }

}
