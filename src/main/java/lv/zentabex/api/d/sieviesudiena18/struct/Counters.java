/*
 * Carries the counters and flags returned by GetCounters, tagged 3748. init reads the four Integer
 * fields with optInt, so each becomes 0 when absent. It reads the three Boolean fields as null
 * when they are absent or JSON null. toJSON writes all seven back, and org.json drops any key
 * whose value is null.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public boolean noCheck = false;
    public Integer badge;
    public Integer badgeNew;
    public Integer inboxCount;
    public Boolean isPaid;
    public Integer outboxCount;
    public Boolean sentToAll;
    public Boolean unsubscribed;
    public Counters() {
        _T = 3748;
        _CL = "D\\Sieviesudiena18__Counters";
    }
    public Counters(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3748;
        _CL = "D\\Sieviesudiena18__Counters";
        this.noCheck = noCheck;
        init(obj);
    }
    public Counters(JSONObject obj) throws Exception {
        _T = 3748;
        _CL = "D\\Sieviesudiena18__Counters";
        init(obj);
    }

    public static Counters cast(JSONObject obj) throws Exception {
        Counters response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3748) {
                response = new Counters(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        // The tag check only fires when "_t" is present, so an untagged object is accepted. A
        // non-numeric "_t" reads as 0 and fails the check unless noCheck is set.
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        badge = obj.optInt("badge");
        badgeNew = obj.optInt("badgeNew");
        inboxCount = obj.optInt("inboxCount");
        // isNull is true both for a missing key and for JSON null, so isPaid stays null in either
        // case. Otherwise optBoolean gives false for a value it cannot read as a boolean.
        isPaid = obj.isNull("isPaid") ? null : obj.optBoolean("isPaid");
        outboxCount = obj.optInt("outboxCount");
        sentToAll = obj.isNull("sentToAll") ? null : obj.optBoolean("sentToAll");
        unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        obj.put("badge", badge);
        obj.put("badgeNew", badgeNew);
        obj.put("inboxCount", inboxCount);
        obj.put("isPaid", isPaid);
        obj.put("outboxCount", outboxCount);
        obj.put("sentToAll", sentToAll);
        obj.put("unsubscribed", unsubscribed);
        return obj;
    }
}
