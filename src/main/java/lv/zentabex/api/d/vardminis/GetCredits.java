/*
 * Requests credits with no parameters of its own. toJSON adds only _t, and _re parses the reply
 * into GetCreditsRe, whose constructor rejects a reply tagged with another type.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.GetCreditsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCredits extends ApiMethod<GetCreditsRe> {

    public GetCredits() {
        _T = 5822;
        _CL = "D\\Vardminis__GetCredits";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new GetCreditsRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCreditsRe> sl) {
        successListener = sl;
    }

}
