/*
 * Holds counter and status values parsed from a JSON object and writes them back. cast and the
 * constructors share init, which checks "_t" unless noCheck is set. Integers default to 0 and
 * booleans to null when their keys are missing.
 */
package lv.zentabex.api.d.zobratins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;
    public Boolean badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Boolean isPaid;
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public Counters(){
        _T = 2744;
        _CL = "D\\Zobratins__Counters";
    }

    /**
     * Sets noCheck before init so that this constructor can skip the "_t" check.
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception{
        _T = 2744;
        _CL = "D\\Zobratins__Counters";
        this.noCheck = noCheck;
        init(json);
    }
    public Counters(JSONObject json) throws Exception{
        _T = 2744;
        _CL = "D\\Zobratins__Counters";
        init(json);
    }

    /**
     * Returns null for a null input, a missing "_t" or a "_t" other than 2744, instead of
     * throwing.
     */
    public static Counters cast(JSONObject json) throws Exception{
        Counters obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2744){
                obj = null;
            } else {
                obj = new Counters(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        // Raises an Exception only if "_t" exists and does not match, and only while noCheck is
        // false.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        // optInt turns an absent or null "badge" into 0, so a null badge sent by toJSON comes back
        // as 0 on a later parse.
        badge = json.optInt("badge");
        // The boolean fields keep three states: a missing key or JSON null gives null, and any
        // other value goes through optBoolean.
        badgeNew = (json.isNull("badgeNew")) ? null : json.optBoolean("badgeNew");
        closed = (json.isNull("closed")) ? null : json.optBoolean("closed");
        // Like badge, closedTime becomes 0 when absent, so 0 cannot be told apart from a missing
        // value.
        closedTime = json.optInt("closedTime");
        isPaid = (json.isNull("isPaid")) ? null : json.optBoolean("isPaid");
        unsubscribed = (json.isNull("unsubscribed")) ? null : json.optBoolean("unsubscribed");
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null Integer or Boolean removes its key from the output instead of writing JSON null.
        json.put("badge", badge);
        json.put("badgeNew", badgeNew);
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("isPaid", isPaid);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
