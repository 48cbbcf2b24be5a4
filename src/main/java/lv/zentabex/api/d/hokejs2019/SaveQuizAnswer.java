/*
 * Request that sends two caller-set Integers, answerNr and questionNr, with the "_t" type code and
 * parses the reply as a Status.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveQuizAnswer extends ApiMethod<Status> {

    public Integer answerNr;
    public Integer questionNr;

    public SaveQuizAnswer(){

        this._T = 4399;
        this._CL = "D\\Hokejs2019__SaveQuizAnswer";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Nothing here ties the two numbers together or bounds them. A null value removes its key,
        // so {"_t": ...} alone goes out when neither field is set.
        json.put("answerNr", answerNr);
        json.put("questionNr", questionNr);
        return json;
    }
}
