/*
 * Request for method 2350 carrying a page number, pg, whose reply _re parses into a My object kept
 * in re.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.My;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<My> {

    public GetMy() {
        super();
        _T = 2350;
        _CL = "D\\Kodoma__GetMy";
    }

    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new My(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<My> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // An unset pg is null, which put treats as a removal, so the request then carries no "pg"
        // key at all.
        obj.put("pg",pg);
        return obj;
    }
}
