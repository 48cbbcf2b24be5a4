/*
 * Wraps a single optional yes flag in a response typed 1175. It converts to and from org.json the
 * same way as the other response structures here.
 */
package lv.zentabex.api.d.kartinas15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SentToAllAlreadyRe extends ApiStruct {

    /**
     * Can be null
     */
    public Boolean yes;

    /**
     * When true, init accepts any "_t"; only the two-argument constructor sets it, and it does so
     * before init runs.
     */
    public boolean noCheck = false;

    public SentToAllAlreadyRe() {
        _T = 1175;
        _CL = "D\\Kartinas15__SentToAllAlreadyRe";
    }

    public SentToAllAlreadyRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1175;
        _CL = "D\\Kartinas15__SentToAllAlreadyRe";
        this.noCheck = noCheck;
        init(json);
    }

    public SentToAllAlreadyRe(JSONObject json) throws Exception {
        _T = 1175;
        _CL = "D\\Kartinas15__SentToAllAlreadyRe";
        init(json);
    }

    /**
     * Returns null for null input, for input without "_t", or for a different type code; a
     * matching code still goes through the checking constructor.
     */
    public static SentToAllAlreadyRe cast(JSONObject json) throws Exception {
        SentToAllAlreadyRe element = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1175) {
                return null;
            }
            element = new SentToAllAlreadyRe(json);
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
        // isNull is true for a missing key or for JSON null, and both give null; otherwise
        // optBoolean returns true only for true or the string "true", and false for anything else.
        yes = json.isNull("yes") ? null : json.optBoolean("yes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("yes", yes);
        return json;
    }
}
