/*
 * Describes the request that sends one quiz answer. The caller sets questionNr and answerNr, then
 * toJSON adds them with "_t" 3038 to the base fields. The reply is parsed into a Status.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Used to send answer for question
 */
public class SaveQuizAnswer extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Answer number
     */
    public Integer answerNr;

    /**
     * Question number
     */
    public Integer questionNr;

    public SaveQuizAnswer()
    {
        super();
        this._T = 3038;
        this._CL = "D\\Hokejs2017__SaveQuizAnswer";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        this.re = new lv.zentabex.api.base.struct.Status(json);
    }
    
    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> listener)
    {
        this.successListener = listener;
    }

    @Override
    public org.json.JSONObject toJSON() throws org.json.JSONException {
        org.json.JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Both numbers are sent as given, with no range check. A null value removes its key from
        // the request.
        json.put("answerNr", this.answerNr);
        json.put("questionNr", this.questionNr);
        return json;
    }

}
