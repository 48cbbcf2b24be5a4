/*
 * Request tagged 1003 with no fields of its own; _re turns its reply into a GetMedalOfferRe kept
 * in re.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.labodarbubiedriba.struct.GetMedalOfferRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMedalOffer extends ApiMethod<GetMedalOfferRe> {

    public GetMedalOffer() {
        super();
        this._T = 1003;
        _CL = "D\\Labodarbubiedriba__GetMedalOffer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetMedalOfferRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMedalOfferRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the parent's object so whatever it writes is kept, then adds the tag last.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
