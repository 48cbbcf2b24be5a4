/*
 * Sends a question number under type code 627 and parses the reply into a CheckAnswerRe, stored in
 * the inherited re field.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.CheckAnswerRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAnswer extends ApiMethod<CheckAnswerRe> {
    public Integer question;

    public CheckAnswer() {
        this._T = 627;
        this._CL = "D\\Viaaprofesijas__CheckAnswer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the CheckAnswerRe constructor throws, re is not assigned and the exception leaves
        // _re.
        re = new CheckAnswerRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CheckAnswerRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Left out of the request when question is null, since put with null removes the key.
        json.put("question", question);
        return json;
    }
}
