/*
 * Carries nothing beyond the "_t" code and the base fields. The JSON passed to _re becomes a
 * GetQuizRe assigned to re, replacing any earlier result.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.GetQuizRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<GetQuizRe>{

    public GetQuiz() { _T=3837; _CL="D\\Hokejs2018__GetQuiz"; }

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new GetQuizRe(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizRe> listener) {
        successListener = listener;
    }

    /**
     * Only "_t" is added here, so two instances serialize identically apart from what the base
     * class contributes.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }
}
