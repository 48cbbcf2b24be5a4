/*
 * Maps one work interval to and from JSON under type tag 1323: opening and closing strings,
 * dateFrom and dateTo integers, and four flags. WorkTime builds one from each element of its
 * "summary" array. init fills the fields, and toJSON writes them back under the same keys.
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkInterval extends ApiStruct
{
    public Boolean closed;
    public String closing;
    public Integer dateFrom;
    public Integer dateTo;
    public Boolean holiday;
    public String opening;
    public Boolean openNow;
    public Boolean workingToday;

    public boolean noCheck = false;

    public WorkInterval() {
        _T = 1323;
        _CL = "Pages__WorkInterval";
    }

    public WorkInterval(JSONObject msg, boolean noCheck) throws Exception {
        _T = 1323;
        _CL = "Pages__WorkInterval";
        this.noCheck = noCheck;
        this.init(msg);
    }

    public WorkInterval(JSONObject msg) throws Exception {
        _T = 1323;
        _CL = "Pages__WorkInterval";
        init(msg);
    }

    public static WorkInterval cast(JSONObject response) throws Exception {
        if (response != null) {
            if (response.has("_t")) {
                if (response.optInt("_t") == 1323) {
                    return new WorkInterval(response);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void init(JSONObject msg) throws Exception {
        if (msg == null) {
            return;
        }

        // Check for UnExcpected error !!!!!!!!!!!!!!!
        if (!noCheck && (msg.has("_t") && msg.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // closed, holiday, openNow and workingToday become null when the key is missing or JSON
        // null, so a null flag means unknown, not false.
        closed = msg.isNull("closed") ? null : msg.optBoolean("closed");

        // String fields are assigned only when present and non-null, so a second init call without
        // "closing" keeps the earlier value.
        if (msg.has("closing") && !msg.isNull("closing")) {
            closing = msg.optString("closing", null);
        }

        // optInt gives 0 for a missing or non-numeric key, so dateFrom and dateTo are never null
        // after init.
        dateFrom = msg.optInt("dateFrom");
        dateTo = msg.optInt("dateTo");
        holiday = msg.isNull("holiday") ? null : msg.optBoolean("holiday");

        if (msg.has("opening") && !msg.isNull("opening")) {
            opening = msg.optString("opening", null);
        }

        openNow = msg.isNull("openNow") ? null : msg.optBoolean("openNow");
        workingToday = msg.isNull("workingToday") ? null : msg.optBoolean("workingToday");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", _T);
        // A flag that init set to null is omitted here, so a later init reads it back as null
        // again.
        obj.put("closed", this.closed);
        obj.put("closing", this.closing);
        obj.put("dateFrom", this.dateFrom);
        obj.put("dateTo", this.dateTo);
        obj.put("holiday", this.holiday);
        obj.put("opening", this.opening);
        obj.put("openNow", this.openNow);
        obj.put("workingToday", this.workingToday);

        return obj;
    }
}
