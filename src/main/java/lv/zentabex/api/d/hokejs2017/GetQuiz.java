/*
 * Describes the request for the user's quiz state. The constructor fixes the type code 3040.
 * toJSON sends only "_t" beyond the base fields. _re parses the reply into a GetQuizRe object
 * holding answers, correct answers, score and shared flag.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Get quiz
 */
public class GetQuiz extends ApiMethod<lv.zentabex.api.d.hokejs2017.struct.GetQuizRe> {

    public GetQuiz()
    {
        super();
        this._T = 3040;
        this._CL = "D\\Hokejs2017__GetQuiz";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        // If the reply has a "_t" other than 3039, the GetQuizRe constructor throws and no result
        // is stored.
        this.re = new lv.zentabex.api.d.hokejs2017.struct.GetQuizRe(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.d.hokejs2017.struct.GetQuizRe> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }

}
