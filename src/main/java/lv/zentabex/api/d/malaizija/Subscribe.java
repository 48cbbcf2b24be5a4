package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a single subscribe flag; the reply is a plain Status.
 */
public class Subscribe extends ApiMethod<Status> {
    public Boolean subscribe;

    public Subscribe() {
        _T = 1336;
        _CL = "D\\Malaizija__Subscribe";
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
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Boolean, not boolean: null removes the key, while true and false are both sent.
        json.put("subscribe", subscribe);

        return json;
    }
}
