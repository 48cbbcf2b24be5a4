/*
 * Describes one API call with no parameters whose reply becomes a GetIntroRe: toJSON builds the
 * request body, and _re parses the response into re, failing if the response's _t differs from
 * GetIntroRe's code.
 */
package lv.zentabex.api.special.uzsauctostu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.uzsauctostu.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T          = 2625;
        _CL = "Special\\Uzsauctostu__GetIntro";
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

        // Written after super.toJSON, so this call's _T replaces any _t value already in the
        // object.
        val.put("_t",          _T);
        return val;
    }
}
