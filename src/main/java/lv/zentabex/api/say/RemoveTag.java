/*
 * Serializes a single-post request, carrying pid and this class's _T value under "_t", over the
 * base ApiMethod fields, and turns the server's reply into a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveTag extends ApiMethod<Status> {
    public Long pid;


    public RemoveTag() {
        _T = 1515;
        _CL = "Say__RemoveTag";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null pid is dropped from the request rather than sent as JSON null, following org.json
        // put semantics.
        json.put("pid", pid);
        return json;
    }
}
