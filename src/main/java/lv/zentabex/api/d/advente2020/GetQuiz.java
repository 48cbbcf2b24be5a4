/*
 * Requests a quiz with only the type code under "_t" added to the base JSON, and _re wraps the
 * reply in a Quiz. QuizAnswer parses its reply into the same Quiz type.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {

    public GetQuiz(){
        _T = 5352;
        _CL = "D\\Advente2020__GetQuiz";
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

        return json;

    }
}
