/*
 * Converts the JSON reply tagged with type code 1793 to and from a struct with a nullable ok flag
 * and an embedded Survey. init parses the Survey through the Survey constructor, and toJSON
 * serialises it back through Survey.toJSON.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Returns response of lv.zentabex.api.groups.saveVote
 */

public class SaveVoteRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * true if your answer has been successfully saved.
     */

    public Boolean ok;

    /**
     * Survey with updated information.
     */

    public Survey survey;


    public SaveVoteRe() {
        super();
        this._T = 1793;
        this._CL = "Groups__SaveVoteRe";
    }

    public SaveVoteRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1793;
        this._CL = "Groups__SaveVoteRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SaveVoteRe(JSONObject obj) throws Exception {
        super();
        this._T = 1793;
        this._CL = "Groups__SaveVoteRe";

        init(obj);
    }

    public static SaveVoteRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1793:
                return new SaveVoteRe(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // An absent or JSON-null "ok" becomes null rather than false, which keeps a missing value
        // apart from an explicit false.
        this.ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
        if(obj.has("survey") && !obj.isNull("survey")) {
            // The Survey is built with its own noCheck left false. A nested "_t" other than 1717
            // therefore throws, even when this reply was created with noCheck true.
            this.survey = new Survey(obj.optJSONObject("survey"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("ok", this.ok);
        // A null survey is omitted from the output, because org.json removes a key put with null.
        if(this.survey == null) {
            json.put("survey", this.survey);
        } else {
            json.put("survey", this.survey.toJSON());
        }

        return json;
    }
}
