/*
 * Builds the request that sends a post id together with a text and reads the reply into a Status.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeclinePost extends ApiMethod<Status> {

    public Integer id;

    public String text;

    public DeclinePost() {
        super();
        this._T = 583;
        this._CL = "Today__DeclinePost";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // The reply is parsed only by the Status constructor; any exception it throws passes out
        // of _re.
        re = new Status(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Both values go through put(String, Object), so a null id or text is left out of the
        // object rather than sent as JSON null.
        data.put("id", id);
        data.put("text", text);
        return data;
    }
}
