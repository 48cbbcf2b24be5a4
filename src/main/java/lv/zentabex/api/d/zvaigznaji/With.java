/*
 * Sends pg, type and uid with the _t code and maps the reply into a WithRe held in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.WithRe;

import org.json.JSONException;
import org.json.JSONObject;

public class With extends ApiMethod<WithRe> {
    public Integer pg, type, uid;

    public With() {
        _T = 682;
        _CL = "D\\Zvaigznaji__With";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new WithRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<WithRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // Each of the three fields is written independently and any left null is omitted, so pg =
        // 2, type = null, uid = 5 sends only "pg" and "uid".
        re.put("pg", pg);
        re.put("type", type);
        re.put("uid", uid);
        return re;
    }
}
