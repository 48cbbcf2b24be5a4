/*
 * Holds the type-5831 reply as the nullable flags closed, isPaid and unsubscribed plus closedTime,
 * parsed by init() and written back by toJSON(). Constructors set _T before init() runs because
 * init() compares the incoming _t with it, and data without _t passes that check; cast() instead
 * requires _t and returns null, without throwing, when it is absent or differs.
 */
package lv.zentabex.api.d.nenucau.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean closed;
    public Integer closedTime;
    public Boolean isPaid;
    public Boolean unsubscribed;
    public boolean noCheck;

    public Counters() {
        noCheck = false;
        _T = 5831;
        _CL = "D\\Nenucau__Counters";
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        _T = 5831;
        _CL = "D\\Nenucau__Counters";
        // noCheck is assigned before init() because init() reads it to decide whether to check _t.
        this.noCheck = noCheck;
        init(data);
    }

    public Counters(JSONObject data) throws Exception {
        noCheck = false;
        _T = 5831;
        _CL = "D\\Nenucau__Counters";
        init(data);
    }

    public static Counters cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5831) return null;
        return new Counters(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true for a missing key as well as a JSON null, so each flag stays null unless
        // the reply supplies it.
        closed = data.isNull("closed") ? null : data.optBoolean("closed");
        // optInt gives 0 for a missing or non-numeric closedTime, so unlike the flags it is never
        // left null by parsing.
        closedTime = data.optInt("closedTime");
        isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("closed", closed);
        data.put("closedTime", closedTime);
        data.put("isPaid", isPaid);
        data.put("unsubscribed", unsubscribed);
        return data;
    }
}
