package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries error, ok, qid and showEnd, tagged with type code 1795 under "_t".
 */
public class SaveAnswersRe extends ApiStruct {
    /** Klūdas teksts */
    public String error;
    /** Vai anketas aizpildīšana izdevusies? */
    public Boolean ok;
    /** Anketas ID */
    public Integer qid;
    /** Parāda beigu ekrānu anketai vai ne */
    public Boolean showEnd;

    public boolean noCheck = false;
    {
        _T = 1795;
        _CL = "Quiz__SaveAnswersRe";
    }

    public SaveAnswersRe() { }

    public SaveAnswersRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public SaveAnswersRe(JSONObject json) throws Exception {
        init(json);
    }

    public static SaveAnswersRe cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1795 ? null : new SaveAnswersRe(json)) : null;
    }

    /**
     * isNull is also true for a missing key, so ok and showEnd stay null unless sent. A value
     * optBoolean cannot read as a boolean becomes false.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Klūdas teksts
        if(json.has("error") && !json.isNull("error")) {
            this.error = json.optString("error", null);
        }
        // Vai anketas aizpildīšana izdevusies?
        this.ok = json.isNull("ok") ? null : json.optBoolean("ok");
        // Anketas ID
        this.qid = json.optInt("qid");
        // Parāda beigu ekrānu anketai vai ne
        this.showEnd = json.isNull("showEnd") ? null : json.optBoolean("showEnd");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The boxed fields go through put(String, Object), so a null drops the key instead of
        // being unboxed. Changing them to primitives would change this.
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        // Klūdas teksts
        json.put("error", this.error);
        // Vai anketas aizpildīšana izdevusies?
        json.put("ok", this.ok);
        // Anketas ID
        json.put("qid", this.qid);
        // Parāda beigu ekrānu anketai vai ne
        json.put("showEnd", this.showEnd);

        return json;
    }
}
