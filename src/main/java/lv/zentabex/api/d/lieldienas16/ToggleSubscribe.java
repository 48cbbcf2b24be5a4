/*
 * Describes a parameterless API call whose response is read as the shared Status struct rather
 * than a call-specific type. toJSON sends only the base fields plus "_t" = 1651.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscribe extends ApiMethod<Status> {

    public ToggleSubscribe() {
        _T = 1651;
        _CL = "D\\Lieldienas16__ToggleSubscribe";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response object is handed to Status; any exception it throws escapes _re.
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
