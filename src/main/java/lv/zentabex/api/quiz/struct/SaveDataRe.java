/*
 * Holds the reply to a save request, with an error text, the saved record ID and a success flag.
 * It reads these from JSON in init and writes them back in toJSON, with cast rejecting objects
 * whose "_t" is not 1767.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveDataRe extends ApiStruct {
    /** Klūdas teksts */
    public String error;
    /** Saglabātais ieraksts */
    public Integer id;
    /** Vai ieraksta saglabāšana izdevusies? */
    public Boolean ok;

    public boolean noCheck = false;
    {
        _T = 1767;
        _CL = "Quiz__SaveDataRe";
    }

    public SaveDataRe() { }

    /**
     * noCheck has to be set before init runs, because init reads it to decide whether a mismatched
     * "_t" throws.
     */
    public SaveDataRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public SaveDataRe(JSONObject json) throws Exception {
        init(json);
    }

    public static SaveDataRe cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1767 ? null : new SaveDataRe(json)) : null;
    }

    /**
     * ok ends up null when the key is missing or JSON null, since isNull is true in both cases,
     * whereas a missing id becomes 0.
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
        // Saglabātais ieraksts
        this.id = json.optInt("id");
        // Vai ieraksta saglabāšana izdevusies?
        this.ok = json.isNull("ok") ? null : json.optBoolean("ok");
    }

    /**
     * Null fields such as a missing error are dropped from the output, because org.json removes a
     * key that is put with null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        // Klūdas teksts
        json.put("error", this.error);
        // Saglabātais ieraksts
        json.put("id", this.id);
        // Vai ieraksta saglabāšana izdevusies?
        json.put("ok", this.ok);

        return json;
    }
}
