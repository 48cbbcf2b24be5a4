/*
 * Describes a request with no parameters whose reply is read into GetIntroRe. The stored listener
 * is typed to that class.
 */
package lv.zentabex.api.special.lbt18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.lbt18.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {
    public GetIntro() {
        _T = 3894;
        _CL = "Special\\Lbt18__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The one-argument constructor keeps type checking on, so a reply whose "_t" is present
        // but not 3893 throws.
        re = new GetIntroRe(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
