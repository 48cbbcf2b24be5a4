/*
 * Submits an answerNr and questionNr pair with the "_t" code, and parses the JSON given to _re
 * into a Status in re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveQuizAnswer extends ApiMethod<Status>{

    public SaveQuizAnswer() { _T=3839; _CL="D\\Hokejs2018__SaveQuizAnswer"; }

    /**
     * Neither value is range-checked; both are sent as given, and a null one is removed from the
     * JSON instead of being sent.
     */
    public Integer answerNr;
    public Integer questionNr;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Status(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("answerNr", answerNr);
        result.put("questionNr", questionNr);
        return result;
    }
}
