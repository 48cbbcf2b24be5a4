/*
 * Parsed reply of the message counter request, holding one count. Constructors set the type number
 * and label, then the data constructors run init, which throws when _t names another type unless
 * noCheck is true; cast returns null instead for null input, no _t, or a different _t.
 */
package lv.zentabex.api.d.zentabex14.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageCounterRe extends ApiStruct {
    
    public Integer count;
    
    public boolean noCheck = false;
    
    public GetMessageCounterRe() {
        _T = 3799;
        _CL = "D\\Zentabex14__GetMessageCounterRe";
    }
    
    public GetMessageCounterRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3799;
        _CL = "D\\Zentabex14__GetMessageCounterRe";
        // Assigned before init because init decides on the type check from it.
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetMessageCounterRe(JSONObject data) throws Exception {
        _T = 3799;
        _CL = "D\\Zentabex14__GetMessageCounterRe";
        init(data);
    }
    
    public static GetMessageCounterRe cast(JSONObject data) throws Exception {
        GetMessageCounterRe obj = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3799) {
                return null;
            }
            obj = new GetMessageCounterRe(data);
        }
        return obj;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        
        // JSON without _t passes unchecked; only a present, different _t fails.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        
        // A missing or non-numeric count is stored as 0.
        count = data.optInt("count");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("count", count);
        return obj;
    }
}
