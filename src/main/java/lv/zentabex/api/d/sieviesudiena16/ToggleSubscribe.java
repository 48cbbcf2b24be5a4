/*
 * ToggleSubscribe is a request with no parameters and type number 1536: toJSON sends only the base
 * object and "_t", and _re parses the reply into a Status held in re for the typed success
 * listener.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscribe extends ApiMethod<Status> {

    public ToggleSubscribe() {
        super();
        _T = 1536;
        _CL = "D\\Sieviesudiena16__ToggleSubscribe";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    /**
     * Narrows the listener to Status results and only stores it.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        return json;
    }
}
