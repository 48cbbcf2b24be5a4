/*
 * Sends a request with no parameters of its own beyond "_t" on top of the base JSON object, and
 * reads the reply as a Status that _re keeps in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mark as visited
 */
public class SetVisited extends ApiMethod<Status> {
    public SetVisited() {
        _T = 618;
        _CL = "Today__SetVisited";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Only "_t" is added, so the payload is the base object plus this method's code.
        json.put("_t", _T);

        return json;
    }
}
