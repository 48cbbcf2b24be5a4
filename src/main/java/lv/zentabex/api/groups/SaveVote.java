/*
 * Request that records a user's vote on a topic: answerKey and topicId are sent with the type
 * code, and the reply is parsed into SaveVoteRe.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves user vote for specified topic
 * 
 * <p><b>Type code:</b> 1792</p>
 * <hr/>
 */
public class SaveVote extends ApiMethod<lv.zentabex.api.groups.struct.SaveVoteRe> {

    /**
     * answerKey
     */
    public Integer answerKey;

    /**
     * Topic id<br/>
     */
    public Integer topicId;

    public SaveVote() {
        // toJSON puts this value under "_t".
        _T = 1792;
        _CL = "Groups__SaveVote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A new SaveVoteRe is built from each reply and replaces re.
        re = new lv.zentabex.api.groups.struct.SaveVoteRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.SaveVoteRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The key is "topicId" here, where the other topic requests in this package use "tid". A
        // null value removes either key from the request.
        json.put("answerKey", answerKey);
        json.put("topicId", topicId);
        return json;
    }
}
