/*
 * Encodes a call with the single integer id, and reads the reply into GetQuestionsRe. toJSON adds
 * "_t" and id to the JSON the parent builds. _re constructs GetQuestionsRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetQuestionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestions  extends ApiMethod<GetQuestionsRe> {
    /*
     * ATTRIBUTES
     */
    public Integer id;

    /*
     * CONSTRUCTORS
     */
    public GetQuestions() {
        _T = 1782;
        _CL = "Quiz__GetQuestions";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetQuestionsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuestionsRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With id null, put removes the key, so "id" is absent from the request.
        json.put("id", id);
        return json;
    }
}
