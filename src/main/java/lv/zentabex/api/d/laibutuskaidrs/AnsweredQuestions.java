/*
 * Builds a request with type code 726 that carries a game number. On reply, _re wraps the JSON in
 * AnsweredQuestionsRe, whose constructor checks for the reply's own code 727.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.laibutuskaidrs.struct.AnsweredQuestionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AnsweredQuestions extends ApiMethod<AnsweredQuestionsRe> {

	public Integer game;

    public AnsweredQuestions() {
         _T = 726;
         _CL = "D\\Laibutuskaidrs__AnsweredQuestions";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // This throws if the reply carries a _t other than 727. A reply with no _t at all is
        // accepted.
        this.re = new AnsweredQuestionsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AnsweredQuestionsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		r.put("game", game);
        return r;
    }
}
