/*
 * Sends pg with the optional cid, fid and uid, and parses the reply into a ConvAttachsRe held in
 * re.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvAttachsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvAttachs extends ApiMethod<ConvAttachsRe> {

    /**
     * Either id may be left null; toJSON then omits that key rather than writing a JSON null.
     */
    @Nullable
    public Long cid, fid;
    public Integer pg;
    @Nullable
    public Integer uid;

    public ConvAttachs() {
        _T = 1543;
        _CL = "Msg__ConvAttachs";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvAttachsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvAttachsRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("fid", fid);
        // pg is an Integer too, so an unset page is dropped from the body the same way.
        json.put("pg", pg);
        json.put("uid", uid);
        return json;
    }

}
