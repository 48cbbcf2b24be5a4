/*
 * Reports the string kw under type code 2386 and receives a Status reply. kw is declared after the
 * constructor but has no initialiser, so it stays null until a caller sets it.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TrStats extends ApiMethod<Status> {
    public TrStats() {
        _T = 2386;
        _CL = "D\\Rudensromantika__TrStats";
    }
    public String kw;

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // "kw" is written only when it is non-null, because org.json removes a key whose value is
        // null.
        json.put("kw", kw);
        return json;
    }
}
