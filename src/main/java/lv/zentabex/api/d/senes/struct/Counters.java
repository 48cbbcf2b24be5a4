/*
 * Holds the reply to GetCounters: two nullable flags, closed and unsubscribed, and a closedTime
 * integer. init checks "_t" unless noCheck is set and then reads the three keys, and toJSON writes
 * them back. cast gives a null-returning way to build one from a JSON object of unknown type.
 */
package lv.zentabex.api.d.senes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean closed;
    
    public Integer closedTime;
    
    public Boolean unsubscribed;
    
    public Counters(){
        _T = 4605;
        _CL = "D\\Senes__Counters";
    }
    
    public Counters(JSONObject response,
                    boolean noCheck)
                    throws Exception {
        _T = 4605;
        _CL = "D\\Senes__Counters";
        // This is set before init, because the field initializer has already made noCheck false
        // and init reads it straight away.
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public Counters(JSONObject response)
                    throws Exception {
        _T = 4605;
        _CL = "D\\Senes__Counters";
        
        init(response);
    }
    
    /**
     * Returns null when the input is null, has no "_t" or has a different code, so a caller can
     * test the type without catching an exception.
     */
    public static Counters cast(JSONObject response)
                                throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4605)
            return null;
        
        return new Counters(response);
    }
    
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        // Throws only when "_t" is present, differs and noCheck is false. A reply with no "_t" key
        // passes.
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // Both flags stay null when the key is missing or JSON null, so callers can tell "not
        // sent" from false. closedTime has no such case and reads as 0 when absent;
        // {"closed":true} gives closed true, closedTime 0 and unsubscribed null.
        closed = response.isNull("closed") ? null : response.optBoolean("closed");
        closedTime = response.optInt("closedTime");
        unsubscribed = response.isNull("unsubscribed") ? null : response.optBoolean("unsubscribed");
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        // Null flags are dropped by put, so an object parsed from {} writes back closedTime 0 with
        // no closed or unsubscribed keys.
        jsonObject.put("closed", closed);
        jsonObject.put("closedTime", closedTime);
        jsonObject.put("unsubscribed", unsubscribed);
        
        return jsonObject;
    }
}
