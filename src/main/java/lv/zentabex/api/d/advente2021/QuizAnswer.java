/*
 * Builds a request that sends the values "a" and "qid" under "_t" 5648 and parses the reply into a
 * Quiz. toJSON builds the body, and _re handles the response.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAnswer extends ApiMethod<Quiz>
{
    /**
     * Sent under the key "a" as it stands; a null value removes that key from the request.
     */
    public Integer a;
    public Integer qid;

    public QuizAnswer() {
        _T = 5648;
        _CL = "D\\Advente2021__QuizAnswer";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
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
        jsonObject.put("a", a);
        jsonObject.put("qid", qid);

        return jsonObject;
    }
}
