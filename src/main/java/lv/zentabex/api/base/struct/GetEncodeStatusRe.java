/*
 * Parses and writes the reply to GetEncodeStatus, a single integer status under type tag 3975.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEncodeStatusRe extends ApiStruct {
    public Integer status; 

    public boolean noCheck = false;
    
    public GetEncodeStatusRe() {
        _T = 3975;
        _CL = "Base__GetEncodeStatusRe";
    }
    
    public GetEncodeStatusRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3975;
        _CL = "Base__GetEncodeStatusRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    public GetEncodeStatusRe(JSONObject json) throws Exception {
        _T = 3975;
        _CL = "Base__GetEncodeStatusRe";
        init(json);
    }

    /**
     * Unlike the constructors, cast never throws on a wrong tag; it returns null for null input, a
     * missing "_t" or any tag other than 3975.
     */
    public static GetEncodeStatusRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;
        
        if (json.optInt("_t") != 3975) return null;
        return new GetEncodeStatusRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // The tag check runs only when noCheck is false and "_t" is present, so an untagged object
        // is accepted, while a different tag such as 3974 throws.
        if (!noCheck && json.has("_t"))
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
    
        // status becomes 0 when absent, so a missing status can't be told apart from a status of
        // 0.
        status = json.optInt("status");
    }


    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("status", status);

        return json;
    }
}
