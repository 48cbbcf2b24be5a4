/*
 * Maps a response holding inbox and outbox counts, a paid flag and a time-left number between
 * org.json objects and typed fields. The constructors set type code 1134, and the JSON
 * constructors then call init, which throws on a different "_t" unless noCheck is set. cast
 * returns null instead of throwing for input with an unknown type, and toJSON writes the fields
 * back out next to "_t".
 */
package lv.zentabex.api.d.kartinas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUnseenCntRe extends ApiStruct {

    /**
     * Can be null
     */
    public Integer inboxCnt;
    /**
     * Can be null
     */
    public Integer outboxCnt;
    /**
     * Can be null
     */
    public Boolean paid;
    /**
     * Can be null
     */
    public Integer timeLeft;

    public boolean noCheck = false;

    public GetUnseenCntRe() {
        _T = 1134;
        _CL = "D\\Kartinas15__GetUnseenCntRe";
    }

    public GetUnseenCntRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1134;
        _CL = "D\\Kartinas15__GetUnseenCntRe";
        // Assigned before init so that the type check inside init follows the caller's choice.
        this.noCheck = noCheck;
        init(json);
    }

    public GetUnseenCntRe(JSONObject json) throws Exception {
        _T = 1134;
        _CL = "D\\Kartinas15__GetUnseenCntRe";
        init(json);
    }

    public static GetUnseenCntRe cast(JSONObject json) throws Exception {
        GetUnseenCntRe element = null;
        // Returns null for null input, for input without "_t", or when "_t" is not 1134, so
        // callers can probe unknown objects without an exception.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1134) {
                return null;
            }
            element = new GetUnseenCntRe(json);
        }
        return element;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt yields 0 when a count is missing or not numeric, so after init these Integer
        // fields hold a number; only paid can come out null, when its key is missing or JSON null.
        inboxCnt = json.optInt("inboxCnt");
        outboxCnt = json.optInt("outboxCnt");
        paid = json.isNull("paid") ? null : json.optBoolean("paid");
        timeLeft = json.optInt("timeLeft");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("inboxCnt", inboxCnt);
        json.put("outboxCnt", outboxCnt);
        json.put("paid", paid);
        json.put("timeLeft", timeLeft);
        return json;
    }
}
