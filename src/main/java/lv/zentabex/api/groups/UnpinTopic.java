/*
 * Sends a topic id and reads back a Status. The caller assigns tid, toJSON merges it with _T into
 * the base JSON, and _re replaces re with a Status parsed from the reply.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnpinTopic extends ApiMethod<Status> {
    public Integer tid;

    public UnpinTopic() {
        _T = 2688;
        _CL = "Groups__UnpinTopic";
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
        // An unassigned tid is null, so org.json's put drops the key rather than writing null.
        json.put("tid", tid);
        return json;
    }
}
