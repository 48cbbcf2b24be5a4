/*
 * Sends a single id and reads the reply as a Status. toJSON adds "_t" and "id" to the base JSON
 * object, and _re keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnfollowPage extends ApiMethod<Status> {
    // params
    public Integer id;

    public UnfollowPage() {
        _T = 1869;
        _CL = "Today__UnfollowPage";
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

        json.put("_t", _T);

        // If id is null, org.json leaves the key out rather than sending null.
        json.put("id", id);

        return json;
    }
}
