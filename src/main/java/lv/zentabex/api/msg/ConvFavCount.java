/*
 * Sends a cid and an optional uid and reads the reply into a ConvFavCountRe, which _re stores in
 * the inherited re field.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvFavCountRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvFavCount extends ApiMethod<ConvFavCountRe> {

    public Long cid;
    @Nullable
    public Integer uid;

    public ConvFavCount() {
        _T = 1562;
        _CL = "Msg__ConvFavCount";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvFavCountRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvFavCountRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A Long goes through put(String, Object), so a null cid omits the key instead of failing
        // on unboxing.
        json.put("cid", cid);
        json.put("uid", uid);
        return json;
    }

}
