/*
 * Encodes a call identified by one integer, id, and parses the reply as a Status. toJSON writes
 * "_t" and id over the parent's JSON. _re wraps the reply JSON in a Status.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteQuestion  extends ApiMethod<Status> {
    /*
     * ATTRIBUTES
     */
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public DeleteQuestion() {
        _T = 1788;
        _CL = "Quiz__DeleteQuestion";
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
        // With id null, org.json's put drops the key, so the request carries only "_t" and what
        // the parent wrote.
        json.put("id", id);
        return json;
    }
}
