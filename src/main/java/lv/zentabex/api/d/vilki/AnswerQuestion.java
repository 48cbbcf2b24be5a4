/*
 * Request that submits an answer to a question, with optional string maps for extra and location
 * data, and reads a Question back from the reply. toJSON copies both maps into nested JSON objects
 * and adds the three IDs to the base request built by ApiMethod.
 */
package lv.zentabex.api.d.vilki;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Question;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerQuestion extends ApiMethod<Question> {
    /**
     * Answer ID
     */
    public Integer aid; 
    /**
     * Extra parameters
     */
    @Nullable public Map<String, String> extra = new HashMap<>(); 
    /**
     * Location parameters
     */
    @Nullable public Map<String, String> locationData = new HashMap<>(); 
    public Integer tmpImg; 
    /**
     * Question ID
     */
    public Integer qid; 

    public AnswerQuestion() {
        _T = 3273;
        _CL = "D\\Vilki__AnswerQuestion";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is parsed as a full Question, not as a status, so the caller receives question
        // data from this call.
        this.re = new Question(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Question> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("aid",aid);
      
        // Each map is copied entry by entry into a fresh JSONObject, so a null map is still sent
        // as an empty object; for example, extra = null gives "extra":{}.
        JSONObject extra = new JSONObject();
        if (this.extra != null)
            for(Map.Entry<String, String> item : this.extra.entrySet())
                extra.put(item.getKey(), item.getValue());
        json.put("extra",extra);
      
        JSONObject locationData = new JSONObject();
        if (this.locationData != null)
            for(Map.Entry<String, String> item : this.locationData.entrySet())
                locationData.put(item.getKey(), item.getValue());
        json.put("locationData",locationData);
        // Like aid, qid and tmpImg are omitted when null, because JSONObject.put removes a key
        // given a null value.
        json.put("qid",qid);
        json.put("tmpImg",tmpImg);
        return json;
    }
}
