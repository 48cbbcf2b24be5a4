/*
 * Parameterless Say__GetTopBlocked request whose reply is parsed into GetTopBlockedRe and stored
 * in re. toJSON adds only "_t", with code 2790, to the parent's JSON. setOnSuccessListener keeps a
 * callback typed to GetTopBlockedRe.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetTopBlockedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopBlocked extends ApiMethod<GetTopBlockedRe> {

    public GetTopBlocked() {
        _T = 2790;
        _CL = "Say__GetTopBlocked";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetTopBlockedRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopBlockedRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }


}
