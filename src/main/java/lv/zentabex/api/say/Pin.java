/*
 * Serializes a single-post request, carrying the post id pid and this class's _T value under "_t",
 * on top of the base ApiMethod fields, and parses the reply into a Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Pin extends ApiMethod<Status> {
    public Long pid;


    public Pin() {
        _T = 1508;
        _CL = "Say__Pin";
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
        // org.json removes a key that is put with a null value, so a null pid leaves "pid" out of
        // the request.
        json.put("pid", pid);
        return json;
    }
}
