/*
 * Request with no parameters: toJSON writes the base fields and "_t" 4731. _re decodes the
 * response into the 2019 Quiz struct stored in re, the same result type QuizAnswer uses.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.Quiz;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<Quiz> {
    public GetQuiz() {
        this._T = 4731;
        this._CL = "D\\Advente2019__GetQuiz";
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
        return target;
    }

}
