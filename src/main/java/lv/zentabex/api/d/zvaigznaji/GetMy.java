/*
 * Sends an optional page number pg along with the _t code, and parses the reply into a GetMyRe
 * held in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.GetMyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<GetMyRe> {
    @Nullable
    public Integer pg; // Optional

    public GetMy() {
        _T = 668;
        _CL = "D\\Zvaigznaji__GetMy";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetMyRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // With org.json, putting a null value removes the key, so an unset pg leaves "pg" out of
        // the request instead of sending null.
        re.put("pg", pg);
        return re;
    }
}
