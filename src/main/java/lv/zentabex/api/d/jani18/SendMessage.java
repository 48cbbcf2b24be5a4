/*
 * Sends cid, text and type with the type code and parses the reply into a Message held in re for
 * the success listener.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessage extends ApiMethod<Message> {
    
    public Integer cid;
    public String text;
    public Integer type;
    
    { _T = 3878; _CL = "D\\Jani18__SendMessage"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Message(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Message> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("cid", cid);
        // Each field is put as an Object, so a null one is left out of the JSON. For example, with
        // text null and cid 5, the request carries cid and type but no text key.
        jo.put("text", text);
        jo.put("type", type);
        return jo;
    }
    
}
