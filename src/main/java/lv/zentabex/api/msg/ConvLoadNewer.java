/*
 * Sends a mid with optional count and uid and parses the reply into a ConvLoadMoreRe, so its
 * result is handled like ConvLoadMore's.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvLoadMoreRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvLoadNewer extends ApiMethod<ConvLoadMoreRe> {

    public Long mid;
    @Nullable
    public Integer count, uid;

    public ConvLoadNewer() {
        _T = 3642;
        _CL = "Msg__ConvLoadNewer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Reuses the ConvLoadMoreRe parser, so both requests expect the same reply shape.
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
        json.put("count", count);
        json.put("mid", mid);
        json.put("uid", uid);
        return json;
    }

}
