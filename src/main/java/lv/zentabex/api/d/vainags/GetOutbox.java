/*
 * Request of type 4495 that sends pg. _re turns the JSON object it is given into a GetOutboxRe
 * stored in re.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

    public Integer pg;

    public GetOutbox(){
        _T = 4495;
        _CL = "D\\Vainags__GetOutbox";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetOutboxRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // A null pg is removed by put, so the request then holds only "_t" beside the superclass
        // fields.
        jsonObject.put("pg", pg);

        return jsonObject;

    }
}
