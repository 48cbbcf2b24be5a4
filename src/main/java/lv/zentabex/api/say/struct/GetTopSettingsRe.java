/*
 * Carries two nullable flags, blocked and configured, between JSON and Java. init checks the 2810
 * tag, then reads each flag; toJSON writes the tag and both flags after the base object's fields.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopSettingsRe extends ApiStruct
{
    public Boolean blocked;
    public Boolean configured;
    public GetTopSettingsRe()
    {
        super();
        this._T = 2810;
        this._CL = "Say__GetTopSettingsRe";
    }
    public boolean noCheck = false;

    public GetTopSettingsRe(JSONObject jobj, boolean noCheck) throws Exception {
        super();
        this._T = 2810;
        this._CL = "Say__GetTopSettingsRe";
        this.noCheck = noCheck;
        // init runs last so that noCheck is already set when the tag check reads it.
        init(jobj);
    }

    public GetTopSettingsRe(JSONObject jobj) throws Exception {
        super();
        this._T = 2810;
        this._CL = "Say__GetTopSettingsRe";

        init(jobj);
    }

    /**
     * Returns null unless "_t" is present and equals 2810.
     */
    public static GetTopSettingsRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==2810){
                return new GetTopSettingsRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        // Absent or JSON null gives null, so a caller can tell an unset flag from false;
        // {"blocked":false} gives FALSE.
        this.blocked = (jobj.isNull("blocked") ? null : jobj.optBoolean("blocked"));
        this.configured = (jobj.isNull("configured") ? null : jobj.optBoolean("configured"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // Null flags drop their keys from the output instead of writing JSON null.
        jobj.put("blocked", this.blocked);
        jobj.put("configured", this.configured);
        return jobj;
    }
}
