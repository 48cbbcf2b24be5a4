/*
 * Sends the same fields as Skip, fid plus the type code, but the reply is parsed into a Status
 * instead of a Player.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SkipUser extends ApiMethod<Status> {
    
    public Integer fid;
    
    { _T = 3883; _CL = "D\\Jani18__SkipUser"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        // Any exception from the Status constructor propagates out of _re, as the throws clause
        // allows.
        re = new Status(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("fid", fid);
        return jo;
    }
    
}
