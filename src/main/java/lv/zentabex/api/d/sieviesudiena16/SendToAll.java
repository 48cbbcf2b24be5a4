/*
 * SendToAll issues type number 1493 with a cardId, a filtered flag and a text, and with no
 * recipient list. toJSON adds these to the base object, and _re parses the reply into a Status
 * kept in re.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendToAll extends ApiMethod<Status> {


    public Integer cardId;


    public Boolean filtered;


    public String text;

    public SendToAll() {
        super();
        _T = 1493;
        _CL = "D\\Sieviesudiena16__SendToAll";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Each null parameter is dropped from the request, so a null filtered differs from false
        // on the wire.
        json.put("cardId", cardId);


        json.put("filtered", filtered);


        json.put("text", text);

        return json;
    }
}
