/*
 * Request with no parameters that returns a GetQuizRe. toJSON sends only the type code, and _re
 * parses the reply, whose score, title and flag stay null when the reply lacks them.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.GetQuizRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQuiz extends ApiMethod<GetQuizRe> {

    public GetQuiz(){

        this._T = 4393;
        this._CL = "D\\Hokejs2019__GetQuiz";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply's lists are filled by the GetQuizRe constructor, so re holds non-null lists
        // even when the reply has no arrays.
        this.re = new GetQuizRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetQuizRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
