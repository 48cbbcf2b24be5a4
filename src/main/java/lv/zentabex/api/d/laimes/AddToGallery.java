/*
 * Builds a request with one id parameter and turns the reply into a Status. toJSON writes "_t"
 * from the constructor's _T value plus the id, and _re wraps the response JSON into re.
 */
package lv.zentabex.api.d.laimes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToGallery extends ApiMethod<Status> {

    //region Parameter Fields
    public Integer id;
    //End region

    public AddToGallery() {
        this._T = 5375;
        this._CL = "D\\Laimes__AddToGallery";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess) {
        successListener = onSuccess;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops a key when the value put is null, so an unset id is left out of the
        // request.
        json.put("id", id);
        return json;
    }
}
