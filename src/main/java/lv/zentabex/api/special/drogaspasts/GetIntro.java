/*
 * Builds a request with no parameters of its own: toJSON adds only _t value 2595 to whatever
 * super.toJSON returns, and _re parses the reply into a GetIntroRe held in re.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.drogaspasts.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kas ielādēts intro ekrānam
 */
public class GetIntro extends ApiMethod<GetIntroRe> {

    {
        _T = 2595;
        _CL = "Special\\Drogaspasts__GetIntro";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The GetIntroRe constructor throws if the reply carries a _t other than 2594.
        re = new GetIntroRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        return ret;
    }
}
