/*
 * Describes one parameterless API call, type 3919, whose reply _re parses into the GetIntroRe of
 * the vasarasatminas struct package, a different class from the uzsauctostu one of the same name.
 */
package lv.zentabex.api.special.vasarasatminas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.vasarasatminas.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T          = 3919;
        _CL = "Special\\Vasarasatminas__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re =  new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        // Only _t is added to what super.toJSON returns.
        val.put("_t",          _T);
        return val;
    }
}
