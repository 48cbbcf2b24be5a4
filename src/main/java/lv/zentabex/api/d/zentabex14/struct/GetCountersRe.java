/*
 * Holds the counters reply and converts it to and from JSON. Every constructor sets the type
 * number _T and label _CL; the data constructors then call init, which rejects JSON whose _t names
 * a different type unless noCheck is set. cast is the lenient entry point and returns null instead
 * of throwing on a mismatch.
 */
package lv.zentabex.api.d.zentabex14.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountersRe extends ApiStruct {
    
    public Boolean hasOpened;
    public String ownMessage;
    public Integer receivedCount;
    
    public boolean noCheck = false;
    
    public GetCountersRe() {
        _T = 3793;
        _CL = "D\\Zentabex14__GetCountersRe";
    }
    
    public GetCountersRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 3793;
        _CL = "D\\Zentabex14__GetCountersRe";
        // Must be assigned before init, since the field initializer has already set it to false
        // and init reads it.
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetCountersRe(JSONObject data) throws Exception {
        _T = 3793;
        _CL = "D\\Zentabex14__GetCountersRe";
        init(data);
    }
    
    public static GetCountersRe cast(JSONObject data) throws Exception {
        GetCountersRe obj = null;
        // Null input or input without _t yields null, as does a _t other than this type; only a
        // matching _t builds an object.
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 3793) {
                return null;
            }
            obj = new GetCountersRe(data);
        }
        return obj;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        
        // isNull is true for a missing key too, so hasOpened stays null unless the key holds a
        // value.
        hasOpened = (data.isNull("hasOpened") ? null : data.optBoolean("hasOpened"));
        if (data.has("ownMessage") && !data.isNull("ownMessage")) {
            ownMessage = data.optString("ownMessage", null);
        }
        // Unlike the other two fields, a missing or non-numeric receivedCount becomes 0, not null.
        receivedCount = data.optInt("receivedCount");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("hasOpened", hasOpened);
        obj.put("ownMessage", ownMessage);
        obj.put("receivedCount", receivedCount);
        return obj;
    }
}
