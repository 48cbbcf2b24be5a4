/*
 * Request that carries "pg"; _re parses the response into MyRe, and the listener set through
 * setOnSuccessListener expects that type.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<MyRe> {

    public Integer pg;

    {
        _T = 0x10c6;
        _CL = "D\\Sieviesudiena19__GetMy";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new MyRe(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // A null pg is left out of the body, because org.json removes a key when put is given
        // null.
        jo.put("pg", pg);

        return jo;
    }
}
