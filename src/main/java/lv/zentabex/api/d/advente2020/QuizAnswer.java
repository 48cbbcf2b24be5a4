/*
 * Sends answer a for question qid and parses the reply into a Quiz, the same type that GetQuiz
 * returns.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz> {

    public Integer a;
    public Integer qid;

    public QuizAnswer(){
        _T = 5353;
        _CL = "D\\Advente2020__QuizAnswer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = new Quiz(json);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Quiz> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null a or qid is removed rather than sent as JSON null, because org.json's put drops
        // keys whose value is null.
        json.put("a", a);
        json.put("qid", qid);

        return json;

    }
}
