/*
 * Request carrying a pg value whose reply _re wraps as a My object in re. The listener setter
 * narrows the success callback to My.
 */
package lv.zentabex.api.d.apligo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.apligo.struct.My;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<My> {

    public Integer pg;

    public GetMy() {
        _T = 2043;
        _CL = "D\\Apligo__GetMy";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new My(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<My> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        // A null pg is left out of the JSON, since put with a null value drops the key.
        jsonObject.put("pg", pg);
        return jsonObject;
    }
}
