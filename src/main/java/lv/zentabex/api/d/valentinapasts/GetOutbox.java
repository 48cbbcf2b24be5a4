/*
 * Requests one page, chosen by pg: toJSON builds the base request and then sets "_t" and "pg" on
 * it, and _re parses the reply into a GetOutboxRe.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

    public Integer pg;

    public GetOutbox() {
        _T = 4272;
        _CL = "D\\Valentinapasts__GetOutbox";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetOutboxRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // Each toJSON call reads pg afresh, so it must be set before serializing; null means no pg
        // key is written.
        o.put("pg", pg);

        return o;
    }
}
