/*
 * Requests one page of messages from the conversation named by cid, sending code 5087 with cid and
 * pg. It parses the reply into a Messages object stored in re.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartis.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<Messages> {

    /**
     * Id of target conversation
     */
    public Integer cid;
    /**
     * Page to fetch
     */
    public Integer pg;

    public GetMessages() {
        _T = 5087;
        _CL = "D\\Kartis__GetMessages";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Messages(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Both parameters are written as given, and put leaves a null one out of the payload.
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }
}
