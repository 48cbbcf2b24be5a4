/*
 * Request with no parameters of its own. _re parses the reply into a Quiz, and toJSON adds the _T
 * value under "_t" to the superclass output.
 */
package lv.zentabex.api.d.advente;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {
    public GetQuiz() {
        this._T = 3634;
        this._CL = "D\\Advente__GetQuiz";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each call replaces the previously parsed reply.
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
        return json;
    }
}
