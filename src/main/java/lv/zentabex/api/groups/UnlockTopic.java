/*
 * Request keyed by a topic id instead of a group id. toJSON adds _T and tid to the base JSON, and
 * _re stores the reply as a Status in re for the listener set through setOnSuccessListener.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlockTopic extends ApiMethod<Status> {
    public Integer tid;

    public UnlockTopic() {
        _T = 2686;
        _CL = "Groups__UnlockTopic";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Set tid before calling toJSON; a null tid makes org.json omit the "tid" key.
        json.put("tid", tid);
        return json;
    }
}
