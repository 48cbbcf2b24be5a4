/*
 * Holds a quiz status entry with a comment, ID, status code and timestamp string, and maps it to
 * and from org.json. init checks the "_t" tag against 1839 unless noCheck is set, then reads each
 * field, and toJSON writes them back.
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct {
    public String comment;
    public Integer id;
    public Integer status;
    public String ts;

    public boolean noCheck = false;
    {
        _T = 1839;
        _CL = "Quiz__Status";
    }

    public Status() { }

    public Status(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Status(JSONObject json) throws Exception {
        init(json);
    }

    public static Status cast(JSONObject json) throws Exception {
        return ((json != null) && json.has("_t")) ? (json.optInt("_t") != 1839 ? null : new Status(json)) : null;
    }

    /**
     * comment and ts keep their earlier values when absent or JSON null, while id and status are
     * always overwritten, with 0 when missing.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null)
        return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if(json.has("comment") && !json.isNull("comment")) {
            this.comment = json.optString("comment", null);
        }
        this.id = json.optInt("id");
        this.status = json.optInt("status");
        if(json.has("ts") && !json.isNull("ts")) {
            this.ts = json.optString("ts", null);
        }
    }

    /**
     * Fields that are null, such as comment when none was given, are left out of the output,
     * because org.json removes a key put with null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Datu tips
        json.put("_t", _T);
        json.put("comment", this.comment);
        json.put("id", this.id);
        json.put("status", this.status);
        json.put("ts", this.ts);

        return json;
    }
}
