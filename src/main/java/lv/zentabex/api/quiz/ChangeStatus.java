/*
 * Encodes a call with three inputs, comment, id and status, and reads the reply as a Status.
 * toJSON adds "_t" and those fields onto the parent's JSON. _re wraps the reply JSON in a new
 * Status.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatus  extends ApiMethod<Status> {
    /*
     * ATTRIBUTES
     */
    public String comment;
    public Integer id;
    public Integer status;

    /*
     * CONSTRUCTORS
     */
    public ChangeStatus() {
        _T = 1832;
        _CL = "Quiz__ChangeStatus";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Any of the three fields left null is removed by put, so only set fields reach the
        // request.
        json.put("comment", comment);
        json.put("id", id);
        json.put("status", status);
        return json;
    }
}
