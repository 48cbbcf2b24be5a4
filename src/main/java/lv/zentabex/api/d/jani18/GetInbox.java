/*
 * Request for one pg of results. toJSON adds the type code and pg to the base object, and _re
 * turns the reply into a GetInboxRe stored in re.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {
    
    public Integer pg;
    
    { _T = 3860; _CL = "D\\Jani18__GetInbox"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetInboxRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // Because pg is a boxed Integer, put(String, Object) is chosen, so a null pg removes the
        // key instead of failing on unboxing.
        jo.put("pg", pg);
        return jo;
    }
    
}
