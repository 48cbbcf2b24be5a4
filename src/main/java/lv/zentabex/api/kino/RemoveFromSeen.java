/*
 * Builds a request that carries one movieId and reads its reply as a Status. toJSON adds the type
 * code and the id to the base JSON, _re turns the reply into a Status held in re, and
 * setOnSuccessListener stores a listener typed to Status.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromSeen extends ApiMethod<Status> {

    public Integer movieId;

    public RemoveFromSeen() {
        _T = 563;
        _CL = "Kino__RemoveFromSeen";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An Integer goes to JSONObject.put(String, Object), so if movieId is left null the key is
        // removed rather than sent as null.
        json.put("movieId", this.movieId);
        return json;
    }
}
