/*
 * A request with type code 717 and no parameters. The reply is parsed into GetIntroRe, whose
 * nullable follow flag is the only data it keeps.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laibutuskaidrs.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
         _T = 717;
         _CL = "D\\Laibutuskaidrs__GetIntro";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A reply without _t is accepted. One with a _t other than 718 throws.
        this.re = new GetIntroRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
        return r;
    }
}
