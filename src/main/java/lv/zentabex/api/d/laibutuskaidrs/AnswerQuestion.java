/*
 * Builds the request for answering one question. The caller sets the four Integer fields, and
 * toJSON adds them to the base object with type code 725. _re keeps no reply data.
 */
package lv.zentabex.api.d.laibutuskaidrs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestion extends ApiMethod<ApiStruct> {

	public Integer answer;
	public Integer game;
	public Integer points;
	public Integer question;

    public AnswerQuestion() {
         _T = 725;
         _CL = "D\\Laibutuskaidrs__AnswerQuestion";
    }

    // This method returns no response payload
    @Override
    public void _re(JSONObject response) throws Exception {
        // re stays null whatever the reply holds.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();

		r.put("_t", _T);
		// org.json's put removes the key when the value is null, so an unset field is left out
		// rather than sent as null.
		r.put("answer", answer);
		r.put("game", game);
		r.put("points", points);
		r.put("question", question);
        return r;
    }
}
