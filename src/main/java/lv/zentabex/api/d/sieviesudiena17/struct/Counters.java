/*
 * Carries counters and flags decoded from JSON and writes them back with toJSON. Both JSON
 * constructors run init, which rejects a mismatching "_t" unless noCheck is set; cast instead
 * returns null for an untagged or differently tagged object. When a key is absent, Integer fields
 * fall back to 0 and Boolean fields to null.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\Counters
 */
public class Counters extends ApiStruct {

    public Integer badge;
    public Integer badgeNew;
    public Boolean isPaid;
    public Integer recCount;
    public Integer sentCount;
    public Boolean sentToAll;
    public Boolean unsubscribed;

    public boolean noCheck = false;

    public Counters() {
        _T = 2830;
        _CL = "D\\Sieviesudiena17__Counters";
    }

    public Counters(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2830;
        _CL = "D\\Sieviesudiena17__Counters";

        this.noCheck = noCheck;

        init(parentData);
    }

    public Counters(JSONObject parentData) throws Exception {
        noCheck = false;
        _T = 2830;
        _CL = "D\\Sieviesudiena17__Counters";
        init(parentData);
    }

    public static Counters cast(JSONObject parentData) throws Exception {
        Counters data = null;

        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2830)
                return null;

            data = new Counters(parentData);
        }

        return data;
    }

    public void init(JSONObject parentData) throws Exception {
        // A null input leaves every field null, unlike an empty JSON object, which sets the
        // Integer fields to 0.
        if (parentData == null) return;
        //Validate the type

        if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Absent or non-numeric values read as 0, so a missing badge cannot be told apart from a
        // real zero.
        badge = parentData.optInt("badge");
        badgeNew = parentData.optInt("badgeNew");

        // isNull is true both for a missing key and for JSON null, and that gives null here.
        // Otherwise optBoolean returns the value, or false when it is neither a boolean nor a
        // "true"/"false" string, as with 7.
        isPaid = !parentData.isNull("isPaid") ? parentData.optBoolean("isPaid") : null;

        recCount = parentData.optInt("recCount");
        sentCount = parentData.optInt("sentCount");

        sentToAll = !parentData.isNull("sentToAll") ? parentData.optBoolean("sentToAll") : null;

        unsubscribed = !parentData.isNull("unsubscribed") ? parentData.optBoolean("unsubscribed") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        parentData.put("badge", badge);
        parentData.put("badgeNew", badgeNew);

        // A null Boolean removes the key, so a flag read as absent is written back as absent, and
        // the round trip stays symmetric.
        parentData.put("isPaid", isPaid);

        parentData.put("recCount", recCount);
        parentData.put("sentCount", sentCount);

        parentData.put("sentToAll", sentToAll);

        parentData.put("unsubscribed", unsubscribed);

        return parentData;
    }
}
