/*
 * Builds a parameterless request whose reply is parsed into GetQuizRe; the constructor fixes the
 * tag and the _CL string, and toJSON writes the tag as "_t".
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2022.struct.GetQuizRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<GetQuizRe> {
    public GetQuiz() {
        _T = 5764;
        _CL = "D\\Hokejs2022__GetQuiz";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new GetQuizRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON must run first because this method adds to the object it returns.
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
