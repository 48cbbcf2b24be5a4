/*
 * Builds the SendMail request from a conversation ID, text and recipient keys, and parses the
 * reply into a Status stored in re. toJSON writes "cid" and "text" as given and copies the to list
 * into a JSON array in list order.
 */
package lv.zentabex.api.d.jani15;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API method D\Jani15__SendMail
 */
public class SendMail extends ApiMethod<Status> {
    /**
     * Conversation - ID, 0 - new conversation
     */
    public Integer cid;

    /**
     * Text
     */
    public String text;

    /**
     * Recipient's key(s)
     */
    public List<String> to = new ArrayList<>();

    /**
     * Default constructor
     */
    public SendMail() {
        super();

        this._T = 269;
        this._CL = "D\\Jani15__SendMail";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("cid", this.cid);
        obj.put("text", this.text);
        // The array is written even when empty, so an empty to list is sent as an empty "to"
        // array, while a null cid or text drops that key.
        JSONArray jsonTo = new JSONArray();
        for (String toItem : this.to) {
            jsonTo.put(toItem);
        }
        obj.put("to", jsonTo);

        return obj;
    }
}
