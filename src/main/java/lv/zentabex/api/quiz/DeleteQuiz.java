/*
 * Encodes a call whose single input is the integer id, with a Status reply. toJSON puts "_t" and
 * id onto the parent's JSON. _re builds a Status from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteQuiz  extends ApiMethod<Status> {
    /*
     * ATTRIBUTES
     */
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public DeleteQuiz() {
        _T = 1890;
        _CL = "Quiz__DeleteQuiz";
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
        // A null id is omitted, since put removes the key for null values.
        json.put("id", id);
        return json;
    }
}
