/*
 * Request that sends cid and pg alongside its type code and parses the reply into a GetMessagesRe
 * held in re. The listener set here is typed to that result.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {
    
    public Integer cid;
    public Integer pg;
    
    { _T = 3862; _CL = "D\\Jani18__GetMessages"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetMessagesRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        // A null cid or pg is left out of the JSON, since org.json removes a key that is put with
        // a null value.
        jo.put("cid", cid);
        jo.put("pg", pg);
        return jo;
    }
    
}
