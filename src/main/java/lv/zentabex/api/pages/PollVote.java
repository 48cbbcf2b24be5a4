/*
 * Builds a poll-vote request: the constructor sets _T and _CL, toJSON writes "_t" and the four
 * fields onto the parent's JSON under their own names, and _re reads the reply as a Status.
 */
package lv.zentabex.api.pages;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vote on a page poll
 */
public class PollVote extends ApiMethod<Status> {

    public Integer answer;
    public Integer bid;
    // contactMe     Optional
    @Nullable
    public Boolean contactMe;
    public Integer id;
    
    public PollVote() {
        _T = 1201;
        _CL = "Pages__PollVote";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new Status(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        result.put("answer", answer);
        result.put("bid", bid);
        // put removes a key whose value is null, so an unset contactMe sends no "contactMe" key,
        // which differs from sending false.
        result.put("contactMe", contactMe);
        result.put("id", id);
        return result;
    }
}
