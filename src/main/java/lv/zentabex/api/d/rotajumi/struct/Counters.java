/*
 * Parses and re-serialises the counters reply: whether the game is closed, a closedTime number and
 * an unsubscribed flag. Construction from a JSON object checks its "_t" against 4804 unless
 * noCheck is set. cast returns null for a missing or different type code.
 */
package lv.zentabex.api.d.rotajumi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;

    /**
     * Game has been closed
     */
    public Boolean closed;

    public Integer closedTime;

    public Boolean unsubscribed;

    {
        _T = 4804;
        _CL = "D\\Rotajumi__Counters";
    }

    public Counters() {
    }

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        init(json);
    }

    public static Counters cast(JSONObject json) throws Exception {

        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") != 4804){
            return null;
        }
        return new Counters(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // closed and unsubscribed stay null when their keys are missing or JSON null, while
        // closedTime falls back to 0 through optInt, so a missing time cannot be told apart from
        // zero.
        closed = !json.isNull("closed") ? json.optBoolean("closed") : null;
        closedTime = json.optInt("closedTime");
        unsubscribed = !json.isNull("unsubscribed") ? json.optBoolean("unsubscribed") : null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
