/*
 * Encodes a call taking one integer id and yielding a Status. toJSON adds "_t" and id to the JSON
 * returned by the parent. _re turns the reply JSON into a Status.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteType  extends ApiMethod<Status> {
    /*
     * ATTRIBUTES
     */
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public DeleteType() {
        _T = 1787;
        _CL = "Quiz__DeleteType";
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
        // Leaving id null makes put remove the key rather than send JSON null.
        json.put("id", id);
        return json;
    }
}
