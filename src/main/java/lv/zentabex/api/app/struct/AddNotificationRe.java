/*
 * Holds a one-flag reply under type code 271: init reads a nullable status after an optional _t
 * check, and toJSON writes _t and status onto the parent's JSON. Either JSON constructor runs init
 * at once, so the object is filled when construction returns.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNotificationRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public AddNotificationRe(){
        this._T = 271;
        this._CL = "App__AddNotificationRe";
    }

    public AddNotificationRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 271;
        this._CL = "App__AddNotificationRe";
        // noCheck must be assigned before init because init reads it; with these two lines
        // swapped, the check would always be enforced.
        this.noCheck = noCheck;
        init(re);
    }

    public AddNotificationRe(JSONObject re) throws Exception {
        this._T = 271;
        this._CL = "App__AddNotificationRe";
        init(re);
    }

    public static AddNotificationRe cast(JSONObject json) throws Exception {
        AddNotificationRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 271){return null;}
            v = new AddNotificationRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        status = json.isNull("status") ? null : json.optBoolean("status");
    }

    public Boolean status;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // status goes in as an Object, so a null value makes org.json drop the key rather than
        // write false.
        json.put("status", status);

        return json;
    }

}
