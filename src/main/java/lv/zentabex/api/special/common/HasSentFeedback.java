/*
 * A request that sends a feedback type; _re parses the reply into a Status and stores it in re for
 * the success listener.
 */
package lv.zentabex.api.special.common;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class HasSentFeedback extends ApiMethod<Status> {

    // Feedback type
    public String type;

    public HasSentFeedback() {
        _T = 4067;
        _CL = "Special\\Common__HasSentFeedback";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The whole reply object goes to the Status constructor, which decides which fields it
        // reads.
        re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    // get JSONObject that represents this object
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // A null type drops the "type" key from the request.
        data.put("type", type);

        return data;
    }

}
