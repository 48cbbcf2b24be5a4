/*
 * Builds the request, type 1244, that removes the user from an artist's fans, sending mid as its
 * only parameter; _re parses the reply into the base Status.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remove user from artist fans
 */
public class FansPart extends ApiMethod<Status> {
    public Integer mid;

    public FansPart(){
        _T = 1244;
        this._CL = "Music__FansPart";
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
        // A null mid is left out of the JSON, since put with a null value removes the key rather
        // than writing null.
        data.put("mid", mid);
        return data;
    }
}
