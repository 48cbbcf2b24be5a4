/*
 * Builds a request with only "_t" 5647, and _re parses its reply into the same Quiz struct that
 * QuizAnswer returns. The listener receives that Quiz type.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz>
{
    public GetQuiz() {
        _T = 5647;
        _CL = "D\\Advente2021__GetQuiz";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // Each call replaces re with a newly parsed Quiz.
        re = new Quiz(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Quiz> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        return jsonObject;
    }
}
