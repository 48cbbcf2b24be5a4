/*
 * Posts eventId under this request's "_t" code and reads the answer back as a base Status object
 * through _re(). A null eventId is not written to the body, because put removes a key given null.
 */
package lv.zentabex.api.event;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Interested extends ApiMethod<Status> {

    public Integer eventId;

    public Interested() {
        _T = 3469;
        _CL = "Event__Interested";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eventId", eventId);
        return json;
    }
}
