/*
 * Sends a light flag and a type number under method type 2454 and wraps the reply in a Status.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendToAll extends ApiMethod<Status> {

    public Boolean light;
    public Integer type;
    
    public SendToAll() {
        _T = 2454;
        _CL = "D\\Kirbitis__SendToAll";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // "_t" and "type" are separate keys: "_t" carries the method id 2454 while "type" carries
        // the caller's value, and either boxed field left null is omitted.
        json.put("_t",_T);
        json.put("light",light);
        json.put("type",type);

        return json;
    }

}
