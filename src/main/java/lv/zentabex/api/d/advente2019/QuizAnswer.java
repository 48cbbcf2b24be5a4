/*
 * Sends answer a for question qid with "_t" 4733. The reply is parsed into the same Quiz struct
 * that GetQuiz returns, so both requests share one result type.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz> {
    public Integer a;
    public Integer qid;

    public QuizAnswer() {
        this._T = 4733;
        this._CL = "D\\Advente2019__QuizAnswer";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new Quiz(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // Either value left null is omitted, since put with null removes the key.
        target.put("a", this.a);
        target.put("qid", this.qid);
        return target;
    }

}
