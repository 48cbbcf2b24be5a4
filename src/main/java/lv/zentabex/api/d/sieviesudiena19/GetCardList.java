/*
 * Request that carries "pg"; _re hands the response JSONObject to GetCardListRe, which builds the
 * result type that the listener expects.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<GetCardListRe> {

    public Integer pg;

    {
        _T = 0x10c3;
        _CL = "D\\Sieviesudiena19__GetCardList";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCardListRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetCardListRe(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // If pg is null, org.json drops the key instead of writing null, so the body has no "pg"
        // field.
        jo.put("pg", pg);

        return jo;
    }
}
