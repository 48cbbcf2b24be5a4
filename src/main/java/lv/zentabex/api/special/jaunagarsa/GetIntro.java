/*
 * A request whose toJSON sends the base fields plus _T, and whose _re parses the response JSON
 * into a GetIntroRe.
 */
package lv.zentabex.api.special.jaunagarsa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.jaunagarsa.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe> {

    public GetIntro() {
        _T = 3007;
        _CL = "Special\\Jaunagarsa__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The plain constructor runs the "_t" check, so a response tagged with another type
        // throws.
        re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
