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

public class Unsubscribe extends ApiMethod<Status> {

    public Unsubscribe() {
        _T = 2308;
        // The doubled backslash is a Java escape, so the string holds a single backslash.
        _CL = "D\\Numerologs__Unsubscribe";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Only records the listener in successListener; sending is not triggered here.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
