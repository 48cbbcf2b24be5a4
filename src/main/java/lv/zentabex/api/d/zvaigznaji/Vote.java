/*
 * Sends fid and type with the _t code; unlike Thanks, which takes the same fields, the reply is
 * parsed into a VoteRe rather than a Status.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<VoteRe> {
    public Integer fid, type;

    public Vote() {
        _T = 651;
        _CL = "D\\Zvaigznaji__Vote";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new VoteRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // An unset fid or type is left out of the JSON, because put removes a key whose value is
        // null.
        re.put("fid", fid);
        re.put("type", type);
        return re;
    }
}
