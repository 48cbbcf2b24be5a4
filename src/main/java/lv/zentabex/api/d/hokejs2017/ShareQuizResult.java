/*
 * Describes the request that shares the quiz result. It takes no parameters beyond the base fields
 * and the type code 3042 written by toJSON. The reply is parsed into a Status object stored in re.
 */
package lv.zentabex.api.d.hokejs2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

/**
 * Share quiz result
 */
public class ShareQuizResult extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    public ShareQuizResult()
    {
        super();
        this._T = 3042;
        this._CL = "D\\Hokejs2017__ShareQuizResult";
    }

    
    @Override
    public void _re(org.json.JSONObject json) throws Exception
    {
        // Only the Status is returned here; the shared flag is read later through GetQuiz's
        // GetQuizRe.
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
        return json;
    }

}
