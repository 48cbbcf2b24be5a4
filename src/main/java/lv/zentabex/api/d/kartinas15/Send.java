/*
 * Request that sends a message with a card. The caller fills cid, msg, the receivers list and
 * toAll, toJSON copies them with the type code onto the base JSON, and _re parses the response as
 * a Status.
 */
package lv.zentabex.api.d.kartinas15;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send message
 *
 */
public class Send extends ApiMethod<Status> {

    public Send() {
        _T = 1116;
        _CL = "D\\Kartinas15__Send";
    }

    /**
     * cardId
     */
    public Integer cid;
    /**
     * Message
     */
    public String msg;
    /**
     * receiver list
     */
    public List<Integer> receivers = new ArrayList<Integer>();
    /**
     * toAllUsers
     */
    public Boolean toAll;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("cid", cid);
        json.put("msg", msg);
        // Receivers are copied into a fresh JSONArray in list order. An empty list still sends an
        // empty "receivers" array, unlike a null cid, msg or toAll, which put drops.
        JSONArray receiversArray = new JSONArray();
        for (Integer receivers : receivers)
            receiversArray.put(receivers);
        json.put("receivers", receiversArray);
        json.put("toAll", toAll);

        return json;
    }
}
