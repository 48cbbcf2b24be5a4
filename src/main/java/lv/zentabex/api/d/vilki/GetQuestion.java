/*
 * Request that sends a question ID and reads the reply into a Question, the same result type that
 * AnswerQuestion returns.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestion extends ApiMethod<Question> {
    /**
     * Question ID
     */
    public Integer id; 

    public GetQuestion() {
        _T = 3285;
        _CL = "D\\Vilki__GetQuestion";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is parsed whole by the Question constructor, and parse errors propagate out
        // through the throws Exception clause.
        this.re = new Question(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Question> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("id",id);
        return json;
    }
}
