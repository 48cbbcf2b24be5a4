/*
 * Request that sends the fields a and qid with its _T value. Its reply is parsed into a Quiz, the
 * same type GetQuiz produces.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz> {
    public Integer a;
    public Integer qid;

    public QuizAnswer() {
        this._T = 3635;
        this._CL = "D\\Advente__QuizAnswer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Quiz(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A field left null is dropped by put, so the request then lacks that key.
        json.put("a", this.a);
        json.put("qid", this.qid);
        return json;
    }
}
