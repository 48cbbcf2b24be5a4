/*
 * Reads a flat record tagged 3857 from a JSONObject into Integer and Boolean fields and writes it
 * back with toJSON; there are no nested objects. init does the parsing. Each constructor that
 * takes JSON sets the tag first, so the check in init compares against 3857.
 */
package lv.zentabex.api.d.jani18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
    public Integer emo;
    public Boolean emoVisible;
    public Integer inboxCount;
    public Boolean isPaid;
    public Boolean isPopular;
    public Integer outboxCount;
    public Boolean unsubscribed;

    public Counters() {
        super();
        _T = 3857;
        _CL = "D\\Jani18__Counters";
    }

    /**
     * noCheck is set before init, so a record with a different "_t" is accepted instead of
     * throwing.
     */
    public Counters(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3857;
        _CL = "D\\Jani18__Counters";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public Counters(JSONObject jsonObject) throws Exception {
        super();
        _T = 3857;
        _CL = "D\\Jani18__Counters";
        this.init(jsonObject);
    }

    public static Counters cast(JSONObject jsonObject) throws Exception {
        Counters ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3857) {
                ret = new Counters(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // Integer fields read through optInt become 0 when absent or null. A round trip
            // therefore turns a missing badgeNew into "badgeNew": 0.
            badgeNew = jsonObject.optInt("badgeNew");
            // Boolean fields stay null when the key is absent or JSON null. Otherwise optBoolean
            // returns false for any value it cannot read as a boolean.
            closed = (jsonObject.isNull("closed") ? null : jsonObject.optBoolean("closed"));
            closedTime = jsonObject.optInt("closedTime");
            emo = jsonObject.optInt("emo");
            emoVisible = (jsonObject.isNull("emoVisible") ? null : jsonObject.optBoolean("emoVisible"));
            inboxCount = jsonObject.optInt("inboxCount");
            isPaid = (jsonObject.isNull("isPaid") ? null : jsonObject.optBoolean("isPaid"));
            isPopular = (jsonObject.isNull("isPopular") ? null : jsonObject.optBoolean("isPopular"));
            outboxCount = jsonObject.optInt("outboxCount");
            unsubscribed = (jsonObject.isNull("unsubscribed") ? null : jsonObject.optBoolean("unsubscribed"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        // "_t" is written after super.toJSON(), so it replaces any "_t" already held by the
        // returned object.
        jsonObject.put("_t", _T);
        jsonObject.put("badgeNew", badgeNew);
        jsonObject.put("closed", closed);
        jsonObject.put("closedTime", closedTime);
        jsonObject.put("emo", emo);
        jsonObject.put("emoVisible", emoVisible);
        jsonObject.put("inboxCount", inboxCount);
        jsonObject.put("isPaid", isPaid);
        jsonObject.put("isPopular", isPopular);
        jsonObject.put("outboxCount", outboxCount);
        // Null Boolean fields drop out of the output, since put with a null value removes the key.
        jsonObject.put("unsubscribed", unsubscribed);
        return jsonObject;
    }
}
