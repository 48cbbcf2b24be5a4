/*
 * Requests one page, chosen by pg: toJSON adds the fixed _T value and pg to the base request, and
 * _re turns the response object into a GetCardListRe.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<GetCardListRe> {

    public Integer pg;

    public GetCardList() {
        _T = 4268;
        _CL = "D\\Valentinapasts__GetCardList";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetCardListRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // pg is an Integer, so leaving it unset sends no pg key at all rather than a zero; set it
        // before calling toJSON, which reads it afresh each time.
        o.put("pg", pg);

        return o;
    }
}
