/*
 * Submits a list of answers for a test and parses the reply into a VilnisInfo for the success
 * listener. toJSON copies the answers into a JSON array in list order and adds testId, using
 * transaction type 3812.
 */
package lv.zentabex.api.special.konkurss;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.konkurss.struct.VilnisInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
  AnswerVilnis
 */
public class AnswerVilnis extends ApiMethod<VilnisInfo>{
    /**
     * Starts empty rather than null, so the loop in toJSON never meets a null list, and an empty
     * array is sent when no answers were added.
     */
    public List<Integer> answers = new ArrayList<Integer>();
    /*
    Test id

    This field is not sent to server if its inner value is null
     */
    public Integer testId;

    public AnswerVilnis()
    {
        _T = 3812;
        _CL = "Special\\Konkurss__AnswerVilnis";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new VilnisInfo(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VilnisInfo> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type

        JSONArray jsonAnswers = new JSONArray();
        for(Integer data:answers) jsonAnswers.put(data);
        json.put("answers", jsonAnswers);

        json.put("testId", testId);

        return json;
    }
}
