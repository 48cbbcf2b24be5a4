/*
 * Requests a quiz and parses the reply into a Quiz object. The optional quizId is sent with "_t"
 * on top of the base request, and _re wraps the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež viktorīnu.
 *
 */
public class GetQuiz extends ApiMethod<Quiz> {

    /**
     * This field may stay null, and then JSONObject.put removes the "quizId" key, so the request
     * carries no id at all rather than a null value.
     */
    @Nullable public Integer quizId;

    public GetQuiz() {
        this._T = 1958;
        this._CL = "D\\Euro2016__GetQuiz";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new Quiz(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Quiz> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("quizId", quizId);

        return json;
    }
}
