/*
 * Carries one nullable follow flag for an intro response tagged 2902. It is read by init and
 * written by toJSON, with the same tag check and noCheck switch as the other structures.
 */
package lv.zentabex.api.special.gigaz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
    
    /** Disable JSON structure object check on use (not recommended) */
    public boolean noCheck = false;

    /** *follow */
    public Boolean follow; 
    
    public GetIntroRe(){
        _T = 2902;
        _CL = "Special\\Gigaz__GetIntroRe";
    }

    /**
     * @param jObj
     * @param noCheck
     * Disable JSON structure object check on use (not recommended)
     * @throws Exception
     */
    public GetIntroRe(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 2902;
        _CL = "Special\\Gigaz__GetIntroRe";
        this.noCheck = noCheck;
        init(jObj);
    }

    public GetIntroRe(JSONObject jObj) throws Exception {
        _T = 2902;
        _CL = "Special\\Gigaz__GetIntroRe";
        init(jObj);
    }

    public static GetIntroRe cast(JSONObject jObj) throws Exception {
        GetIntroRe record = null;
        if (jObj == null || !jObj.has("_t")) return null;
        if(jObj.optInt("_t")==2902) record = new GetIntroRe(jObj);
        return record;
    }

    public void init(JSONObject jObj) throws Exception {
        if(jObj==null)return;
        if(!noCheck && jObj.has("_t") && jObj.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // A missing key and JSON null both give null, so callers must tell null apart from false;
        // for example {"follow":false} gives false, while {} gives null.
        follow = (jObj.isNull("follow") ? null : jObj.optBoolean("follow"));
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        // A null follow is dropped from the output, because org.json removes a key when it is put
        // with null.
        jObj.put("follow", follow);
        return jObj;
    }
}
