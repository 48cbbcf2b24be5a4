/*
 * Builds the request, type 1243, that adds the user as an artist fan, sending mid as its only
 * parameter; _re parses the reply into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add user as artist fan
 */
public class FansJoin extends ApiMethod<Status> {
    public Integer mid;

    public FansJoin(){
        _T = 1243;
        this._CL = "Music__FansJoin";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // FansPart sends this same single field under type 1244, so only the type number tells the
        // two requests apart.
        data.put("mid", mid);
        return data;
    }
}
