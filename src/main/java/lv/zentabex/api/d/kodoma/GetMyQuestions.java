/*
 * Parameterless request for method 2332: toJSON adds only the "_t" tag to the base JSON, and _re
 * builds a GetMyQuestionsRe from the reply and stores it in re, the type that
 * setOnSuccessListener's callback is bound to.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.GetMyQuestionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMyQuestions extends ApiMethod<GetMyQuestionsRe> {

    public GetMyQuestions() {
        super();
        _T = 2332;
        _CL = "D\\Kodoma__GetMyQuestions";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetMyQuestionsRe(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyQuestionsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        return obj;
    }
}
