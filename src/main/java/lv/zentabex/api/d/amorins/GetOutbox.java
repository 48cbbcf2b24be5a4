/*
 * Same shape as GetInbox but with its own _T and _CL: toJSON adds _T under "_t" and page pg to the
 * parent's JSON, and _re stores a GetOutboxRe built from the given JSON in re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst sūtīto ziņojumu sarakstu
public class GetOutbox extends ApiMethod<GetOutboxRe> {
    public Integer pg;

    public GetOutbox() {
        this._T = 3722;
        this._CL = "D\\Amorins__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetOutboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // With pg unset the key is left out, because put with a null value removes it.
        obj.put("pg", pg);
        return obj;
    }
}
