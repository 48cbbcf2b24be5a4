/*
 * Request for messages taking cid and pg, which toJSON writes with the type tag. _re turns the
 * reply into a Messages object, and the listener set through setOnSuccessListener receives it. Any
 * field left null is omitted from the request, since JSONObject.put with null removes the key.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<Messages> {

    public Integer cid;
    public Integer pg;

    public GetMessages()
    {
        _T = 5584;
        _CL = "D\\Civ__GetMessages";


    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Messages(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        json.put("cid",this.cid);
        json.put("pg",this.pg);
        return json;
    }
}
