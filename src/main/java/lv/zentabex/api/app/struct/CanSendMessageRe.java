/*
 * Wraps a single nullable ok flag tagged 4726. init reads it from JSON and toJSON writes it back
 * on top of the parent's fields. cast filters by tag first, while the constructors rely on the
 * check in init, which noCheck can switch off.
 */
package lv.zentabex.api.app.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CanSendMessageRe extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public CanSendMessageRe(){
        this._T = 4726;
        this._CL = "App__CanSendMessageRe";
    }

    public CanSendMessageRe(JSONObject re, boolean noCheck) throws Exception {
        this._T = 4726;
        this._CL = "App__CanSendMessageRe";
        this.noCheck = noCheck;
        init(re);
    }

    public CanSendMessageRe(JSONObject re) throws Exception {
        this._T = 4726;
        this._CL = "App__CanSendMessageRe";
        init(re);
    }

    public static CanSendMessageRe cast(JSONObject json) throws Exception {
        CanSendMessageRe v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 4726){return null;}
            v = new CanSendMessageRe(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        // A _t of, say, 277 throws unless noCheck is true, while input without _t always passes;
        // the message shows the expected code 4726, not the received one.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // An absent or JSON-null ok stays null.
        ok = json.isNull("ok") ? null : json.optBoolean("ok");
    }

    public Boolean ok;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("ok", ok);

        return json;
    }

}
