/*
 * Models a set of flags plus closedTime, tagged with _T 4328. The JSON constructors call init,
 * which checks "_t" unless noCheck is set and then fills every field. cast returns null instead of
 * throwing on a wrong or missing tag. toJSON writes the fields back, and a null Boolean is
 * omitted.
 */
package lv.zentabex.api.d.speles.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;
    public Boolean closed;
    public Integer closedTime;
    public Boolean notifications;
    public Boolean unsubscribed;

    public Counters() {
        _T = 4328;
        _CL = "D\\Speles__Counters";
    }

    public Counters(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 4328;
        _CL = "D\\Speles__Counters";
        // Set before init because init consults noCheck when it validates "_t".
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Counters(JSONObject jsonObject) throws Exception {
        _T = 4328;
        _CL = "D\\Speles__Counters";
        init(jsonObject);
    }

    public static Counters cast(JSONObject jsonObject) throws Exception {
        if ((jsonObject == null) || (!jsonObject.has("_t")))
            return null;
        if (jsonObject.optInt("_t") != 4328)
            return null;
        return new Counters(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return;
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T))
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // isNull is true both for a missing key and for JSON null, so either case leaves the
        // Boolean null rather than false.
        this.closed = jsonObject.isNull("closed") ? null : jsonObject.optBoolean("closed");
        // closedTime has no null case once init reads a non-null object: optInt gives 0 for
        // missing or non-numeric values, so {"closed":true} yields closed=true, closedTime=0,
        // notifications=null, unsubscribed=null.
        this.closedTime = jsonObject.optInt("closedTime");
        this.notifications = jsonObject.isNull("notifications") ? null : jsonObject.optBoolean("notifications");
        this.unsubscribed = jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json's put removes keys whose value is null, so unset Booleans vanish from the
        // output, while closedTime appears as 0 after parsing.
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("notifications", notifications);
        json.put("unsubscribed", unsubscribed);
        return json;
    }

}
