/*
 * Builds a request with only the "_t" code over the base JSON and parses the reply into a Status
 * object stored in re.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class setModal extends ApiMethod<Status> {

    public setModal() {
        _T = 751;
        // The doubled backslash in the literal becomes a single backslash in the stored class
        // string.
        _CL = "D\\Numerologs__setModal";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Saves the listener in the inherited field and does nothing else.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
