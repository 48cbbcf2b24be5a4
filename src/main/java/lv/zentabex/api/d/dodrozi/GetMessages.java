/*
 * Request tagged 5405 that sends cid and pg and builds a Messages object from the reply in _re.
 */
package lv.zentabex.api.d.dodrozi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dodrozi.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<Messages> {

    public Integer cid;
    public Integer pg;

    {
        _T = 5405;
        _CL = "D\\Dodrozi__GetMessages";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new Messages(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Neither field is marked nullable, but one left unset is dropped from the request rather
        // than causing a failure here.
        object.put("cid", cid);
        object.put("pg", pg);
        return object;
    }
}
