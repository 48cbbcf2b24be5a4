/*
 * Sends fid with the type code and parses the reply into the shared base Status struct rather than
 * a jani18 type, so the listener receives a Status.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleVote extends ApiMethod<Status> {
    
    public Integer fid;
    
    { _T = 3881; _CL = "D\\Jani18__SimpleVote"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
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
        // A null fid is removed from the JSON rather than sent.
        jo.put("fid", fid);
        return jo;
    }
    
}
