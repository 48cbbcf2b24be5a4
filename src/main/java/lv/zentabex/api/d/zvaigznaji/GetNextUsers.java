/*
 * Sends a type value with the _t code; the reply JSON becomes a GetNextUsersRe in re, and
 * setOnSuccessListener stores a callback typed to that result.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.GetNextUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNextUsers extends ApiMethod<GetNextUsersRe> {
    public Integer type;

    public GetNextUsers() {
        _T = 639;
        _CL = "D\\Zvaigznaji__GetNextUsers";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetNextUsersRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetNextUsersRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // type is not marked optional, yet if it is left null put drops the key rather than
        // sending it.
        re.put("type", type);
        return re;
    }
}
