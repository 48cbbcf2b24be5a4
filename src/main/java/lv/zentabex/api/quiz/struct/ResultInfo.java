/*
 * Carries a quiz ID and a user count and maps them to and from org.json under the same type-tag
 * checks as the other quiz structures.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultInfo extends ApiStruct {
    public Integer qid;
    public Integer users;

    public boolean noCheck = false;
    {
        _T = 1840;
        _CL = "Quiz__ResultInfo";
    }

    public ResultInfo() { }

    public ResultInfo(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public ResultInfo(JSONObject json) throws Exception {
        init(json);
    }

    public static ResultInfo cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1840 ? null : new ResultInfo(json)) : null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt returns 0 for a missing or non-numeric value, so after init neither field is
        // null, and {"qid":5} gives users 0.
        this.qid = json.optInt("qid");
        this.users = json.optInt("users");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        json.put("qid", this.qid);
        json.put("users", this.users);

        return json;
    }
}
