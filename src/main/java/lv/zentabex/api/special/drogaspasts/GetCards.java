/*
 * Builds a card-list request: the caller sets pg and which, toJSON writes them with _t value 2602,
 * and _re parses the reply into a GetCardsRe stored in re.
 */
package lv.zentabex.api.special.drogaspasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.drogaspasts.struct.GetCardsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ielādē kartiņas
 */
public class GetCards extends ApiMethod<GetCardsRe> {

    public Integer pg;
    public Integer which;

    {
        _T = 2602;
        _CL = "Special\\Drogaspasts__GetCards";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetCardsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null pg or which leaves that key out, because org.json put with a null value removes
        // the key.
        ret.put("pg", pg);
        ret.put("which", which);
        return ret;
    }
}
