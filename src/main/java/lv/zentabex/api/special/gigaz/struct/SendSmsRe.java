/*
 * Reads and writes an SMS result tagged 2929: an optional error string and a nullable ok flag.
 * init fills them from JSON after the tag check, and toJSON writes them back with "_t".
 */
package lv.zentabex.api.special.gigaz.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSmsRe extends ApiStruct {

    /** Disable JSON structure object check on use (not recommended) */
    public boolean noCheck = false;

    /** error */
    @Nullable
    public String error; 
    /** ok */
    public Boolean ok; 

    public SendSmsRe(){
        _T = 2929;
        _CL = "Special\\Gigaz__SendSmsRe";
    }

    /**
     * @param jObj
     * @param noCheck
     * Disable JSON structure object check on use (not recommended)
     * @throws Exception
     */
    public SendSmsRe(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 2929;
        _CL = "Special\\Gigaz__SendSmsRe";
        this.noCheck = noCheck;
        init(jObj);
    }

    public SendSmsRe(JSONObject jObj) throws Exception {
        _T = 2929;
        _CL = "Special\\Gigaz__SendSmsRe";
        init(jObj);
    }

    public static SendSmsRe cast(JSONObject jObj) throws Exception {
        SendSmsRe record = null;
        if (jObj == null || !jObj.has("_t")) return null;
        if(jObj.optInt("_t")==2929) record = new SendSmsRe(jObj);
        return record;
    }

    public void init(JSONObject jObj) throws Exception {
        if(jObj==null)return;
        if(!noCheck && jObj.has("_t") && jObj.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // A missing or JSON-null "error" leaves the field unchanged, so it stays null on a fresh
        // instance.
        if (jObj.has("error") && !jObj.isNull("error")) error = jObj.optString("error", null);
        // Unlike error, ok is always reassigned, to null when the key is missing or JSON null, so
        // a second init can clear it.
        ok = (jObj.isNull("ok") ? null : jObj.optBoolean("ok"));
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        // Either key is omitted from the output when its field is null.
        jObj.put("error", error);
        jObj.put("ok", ok);
        return jObj;
    }
}
