/*
 * Request with type code 3044 and no parameters. Its reply is parsed into a GetIntroRe, which
 * reads the follow flag and checks the reply's own type code, 3043.
 */
package lv.zentabex.api.special.mitugraveji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.mitugraveji.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 3044;
        _CL = "Special\\Mitugraveji__GetIntro";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Uses the checking constructor, so a reply carrying a "_t" other than 3043 throws here
        // instead of producing a result.
        re = new GetIntroRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
