/*
 * Sends count and pg along with "_t" on top of the base JSON, and turns the JSON given to _re into
 * a GetOutboxRe kept in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {
    public Integer count;
    public Integer pg;

    public GetOutbox() {
        _T = 5211;
        _CL = "D\\Cinas__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetOutboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null count or pg is not written as JSON null: org.json drops the key instead, so the
        // object then has fewer keys.
        json.put("count", count);
        json.put("pg", pg);
        return json;
    }

}
