/*
 * Same request shape as the inbox request: pg and the type code go out in toJSON, and _re wraps
 * the reply in a GetOutboxRe assigned to re.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {
    
    public Integer pg;
    
    { _T = 3864; _CL = "D\\Jani18__GetOutbox"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetOutboxRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // With pg null the "pg" key is dropped, so the request carries no pg key at all rather
        // than a JSON null.
        jo.put("pg", pg);
        return jo;
    }
    
}
