/*
 * Carries one nullable status flag between JSON and Java, tagged with type code 277. The JSON
 * constructors and cast pass their input to init, which rejects a mismatched _t unless noCheck is
 * set and then reads status; toJSON adds the tag and the flag to the parent's output.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddActivityRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public AddActivityRe(){
        this._T = 277;
        this._CL = "App__AddActivityRe";
    }

    public AddActivityRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 277;
        this._CL = "App__AddActivityRe";
        this.noCheck = noCheck;
        init(re);
    }

    public AddActivityRe(JSONObject re) throws Exception {
        this._T = 277;
        this._CL = "App__AddActivityRe";
        init(re);
    }

    /**
     * Returns null for null input, for input without _t, or for any _t other than 277, so
     * {"_t":271} gives null.
     */
    public static AddActivityRe cast(JSONObject json) throws Exception {
        AddActivityRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 277){return null;}
            v = new AddActivityRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON-null status stays null instead of becoming false.
        status = json.isNull("status") ? null : json.optBoolean("status");
    }

    public Boolean status;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("status", status);

        return json;
    }

}
