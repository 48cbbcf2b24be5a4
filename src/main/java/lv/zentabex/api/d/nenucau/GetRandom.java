/*
 * Describes the call with type code 5842, which takes no parameters: its request carries only _t
 * on top of super.toJSON(), and _re() parses the reply into a GetRandomRe holding at most one
 * user.
 */
package lv.zentabex.api.d.nenucau;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nenucau.struct.GetRandomRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRandom extends ApiMethod<GetRandomRe> {

    public GetRandom() {
        _T = 5842;
        _CL = "D\\Nenucau__GetRandom";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        return data;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Parsing throws if the reply carries a _t other than 5841.
        re = new GetRandomRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRandomRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }
}
