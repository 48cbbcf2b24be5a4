/*
 * Request tagged 2401 that sends text addressed to the user fid and reads back a Status. toJSON()
 * puts both fields next to the tag, and _re() turns the response into the Status result passed on
 * to the typed listener.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMsg extends ApiMethod<Status> {
    /**
     * User id
     */
    public Integer fid;
    public String text;

    {
        _T = 2401;
        _CL = "D\\Flirts__SendMsg";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        super.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        // Either field left null is omitted from the JSON by org.json.
        json.put("text", text);
        return json;
    }
}
