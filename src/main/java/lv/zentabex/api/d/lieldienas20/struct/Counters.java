/*
 * Converts a JSON record tagged 5017 into two nullable flags and one int time, and back again. The
 * constructors set _T before init parses, and toJSON writes each field under its own key.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean closed;
    public Integer closedTime;
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public Counters() {
        _T = 5017;
        _CL = "D\\Lieldienas20__Counters";
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        _T = 5017;
        _CL = "D\\Lieldienas20__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        _T = 5017;
        _CL = "D\\Lieldienas20__Counters";
        init(json);
    }

    /**
     * Input that lacks "_t" returns null here instead of being parsed untyped.
     */
    public static Counters cast(JSONObject json) throws Exception {
        Counters result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5017) {
                result = new Counters(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        // The tag is compared only when present, so a record without "_t" passes this check and is
        // parsed as Counters.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // isNull is also true for a missing key, so closed and unsubscribed stay null when absent.
        // closedTime comes from optInt, which turns a missing value into 0.
        closed = json.isNull("closed") ? null : json.optBoolean("closed");
        closedTime = json.optInt("closedTime");
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null Boolean removes the key, so a record parsed without "closed" also serializes
        // without it. closedTime, by contrast, comes back as 0 rather than absent.
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
