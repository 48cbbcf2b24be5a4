/*
 * Builds a request that carries a movieId and a selectionId and reads its reply as a Status.
 * toJSON adds both ids and the type code to the base JSON, and _re wraps the reply in a Status
 * held in re.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromSelection extends ApiMethod<Status> {

    public Integer selectionId;
    public Integer movieId;

    public RemoveFromSelection() {
        _T = 543;
        _CL = "Kino__RemoveFromSelection";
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
        json.put("movieId", this.movieId);
        // As with movieId, a null selectionId drops the key, because JSONObject.put removes a key
        // whose value is null.
        json.put("selectionId", this.selectionId);
        return json;
    }
}
