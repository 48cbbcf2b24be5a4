/*
 * Request carrying nothing besides its "_t" tag; _re parses the reply into a Status held in re,
 * the type the success listener is declared for.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelAutoPayment extends ApiMethod<Status> {

    public CancelAutoPayment() {
        super();
        this._T = 1008;
        _CL = "D\\Labodarbubiedriba__CancelAutoPayment";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The tag is put after the parent's fields, so it overwrites any "_t" already in that
        // object.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
