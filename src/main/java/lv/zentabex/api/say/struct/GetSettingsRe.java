/*
 * Parses and serialises a nested Permissions object and a nullable smart flag. Constructors fix
 * the tag at 888 and hand the object to init, where the tag check runs before any field is read;
 * toJSON writes the tag and both fields back.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Say settings
 */
public class GetSettingsRe extends ApiStruct
{
    public Permissions permissions;

    public Boolean smart;
    public GetSettingsRe()
    {
        super();
        this._T = 888;
        this._CL = "Say__GetSettingsRe";
    }
    public boolean noCheck = false;

    public GetSettingsRe(JSONObject jobj, boolean noCheck) throws Exception {
        super();
        this._T = 888;
        this._CL = "Say__GetSettingsRe";
        // Set before init, which reads it to decide whether to skip the tag check.
        this.noCheck = noCheck;
        init(jobj);
    }

    public GetSettingsRe(JSONObject jobj) throws Exception {
        super();
        this._T = 888;
        this._CL = "Say__GetSettingsRe";

        init(jobj);
    }

    public static GetSettingsRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==888){
                return new GetSettingsRe(jobj);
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
         
        // An absent or JSON-null key leaves permissions as it was, which is null for a new object.
        if(jobj.has("permissions")&&!jobj.isNull("permissions")) {
            this.permissions = new Permissions(jobj.optJSONObject("permissions"));
        }
        // isNull covers both an absent key and JSON null, keeping smart null; {"smart":true} gives
        // TRUE.
        this.smart = (jobj.isNull("smart") ? null : jobj.optBoolean("smart"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        if(this.permissions==null)
            jobj.put("permissions", this.permissions);
        else
            jobj.put("permissions", this.permissions.toJSON());
        // A null smart removes the key rather than writing JSON null.
        jobj.put("smart", this.smart);
        return jobj;
    }
}
