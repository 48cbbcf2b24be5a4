package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends popKW and expects a Status reply.
 */
public class ClosePopup extends ApiMethod<Status> {
    public String popKW;

    public ClosePopup() {
        _T = 1466;
        _CL = "D\\Malaizija__ClosePopup";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Base fields are written first, so "_t" and "popKW" below replace any same-named key from
        // super.toJSON().
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null popKW removes the key, so the request then carries no popKW at all.
        json.put("popKW", popKW);

        return json;
    }
}
