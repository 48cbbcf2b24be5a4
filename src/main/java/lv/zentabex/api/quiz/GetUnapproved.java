/*
 * Encodes a call whose only input is the optional integer pg, and parses the reply into
 * GetUnapprovedRe. toJSON writes "_t" and pg over the parent's JSON. _re constructs
 * GetUnapprovedRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetUnapprovedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUnapproved  extends ApiMethod<GetUnapprovedRe> {
    /*
     * ATTRIBUTES
     */
    @Nullable
    public Integer pg;

    /*
     * CONSTRUCTORS
     */
    public GetUnapproved() {
        _T = 1821;
        _CL = "Quiz__GetUnapproved";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetUnapprovedRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUnapprovedRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // pg is marked nullable; when it is null, put removes the key, so the request then carries
        // no "pg" value at all.
        json.put("pg", pg);
        return json;
    }
}
