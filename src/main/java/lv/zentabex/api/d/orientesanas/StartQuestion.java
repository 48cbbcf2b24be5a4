/*
 * Builds a request that names a question by id. The request body is the base object plus "_t" and
 * "id", and the reply is parsed into a Question kept in re.
 */
package lv.zentabex.api.d.orientesanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * With this call you can start answering a question.
 */
public class StartQuestion extends ApiMethod<Question> {

    /**
     * Question's ID
     */
    public Integer id = null;

    public StartQuestion() {
        super();
        this._T = 2195;
        this._CL = "D\\Orientesanas__StartQuestion";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Question(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Question> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // If id was never set, it stays null and put drops the key, so the request goes out with
        // no "id" at all.
        json.put("id", this.id);
        return json;
    }

}
