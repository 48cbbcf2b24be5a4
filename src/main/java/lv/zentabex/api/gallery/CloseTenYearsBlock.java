/*
 * Sends a request with no parameters of its own, only type code 2391 as "_t", and parses the reply
 * into a Status kept in re.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseTenYearsBlock extends ApiMethod<Status> {

    public CloseTenYearsBlock() {
        this._T = 2391;
        this._CL = "Gallery__CloseTenYearsBlock";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    /**
     * Only stores the listener in the inherited successListener field.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
