/*
 * Sends "pg" along with the base fields and "_t"; _re converts the reply into GetOutboxRe and
 * keeps it in re.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

    public Integer pg;

    {
        _T = 0x10c7;
        _CL = "D\\Sieviesudiena19__GetOutbox";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * Any exception thrown by the GetOutboxRe constructor passes out of _re, since the method
     * declares throws Exception and catches nothing.
     */
    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetOutboxRe(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("pg", pg);

        return jo;
    }
}
