/*
 * A request that sends feedback text, its type and optional extra JSON. _re parses the reply into
 * a Status, the same way as the has-sent query.
 */
package lv.zentabex.api.special.common;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendFeedback extends ApiMethod<Status> {

    // Data as json
    @Nullable
    public String extraJson;

    // Feedback text
    public String text;

    // Feedback type
    public String type;

    public SendFeedback() {
        _T = 4066;
        _CL = "Special\\Common__SendFeedback";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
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

        // extraJson is put as a string value, not as a nested object, so it is sent as quoted
        // text; when null the key is left out.
        data.put("extraJson", extraJson);

        data.put("text", text);

        data.put("type", type);

        return data;
    }

}
