/*
 * Has the same shape as RemoveFromSeen. toJSON sends type code 564 and movieId on top of the base
 * JSON, and _re turns the reply into a Status held in re.
 */
package lv.zentabex.api.kino;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFromWantSee extends ApiMethod<Status> {

    public Integer movieId;

    public RemoveFromWantSee() {
        // toJSON writes _T out again as "_t", so the value set here is the type code the request
        // carries.
        _T = 564;
        _CL = "Kino__RemoveFromWantSee";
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
        return json;
    }
}
