/*
 * Holds counter values and flags for type code 4288, read from JSON by init and written back by
 * toJSON. Integer and Boolean keys are read differently: an integer defaults to 0 when missing,
 * while each Boolean becomes null when its key is missing or JSON null. cast gives a typed
 * instance only for a payload tagged 4288.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;
    public Integer badgeNew;
    public Boolean isPaid;
    public Integer outCount;
    public Integer recCount;
    public Boolean sentToAll;
    public Boolean unsubscribed;

    public boolean noCheck = false;


    public Counters() {
        super();
        _T = 4288;
        _CL = "D\\Sieviesudiena19__Counters";
    }

    /**
     * noCheck is assigned before init so that the tag check inside init already sees it.
     */
    public Counters(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4288;
        _CL = "D\\Sieviesudiena19__Counters";

        noCheck = noTypeCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        _T = 4288;
        _CL = "D\\Sieviesudiena19__Counters";

        init(json);
    }

    public static Counters cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4288) {
                return new Counters(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        // A null payload leaves every field at its constructed value, which is null for all of
        // them.
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // A missing or non-numeric value reads as 0, so badge is never null after init;
        // {"badge":"x"} gives 0.
        badge = json.optInt("badge");


        badgeNew = json.optInt("badgeNew");


        // isNull is also true when the key is absent, so {} sets isPaid to null, while
        // {"isPaid":"yes"} gives false because optBoolean only recognises true or "true".
        if (json.isNull("isPaid")) {
            isPaid = null;
        } else {
            isPaid = json.optBoolean("isPaid");
        }


        outCount = json.optInt("outCount");


        recCount = json.optInt("recCount");


        if (json.isNull("sentToAll")) {
            sentToAll = null;
        } else {
            sentToAll = json.optBoolean("sentToAll");
        }


        if (json.isNull("unsubscribed")) {
            unsubscribed = null;
        } else {
            unsubscribed = json.optBoolean("unsubscribed");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);


        json.put("badge", badge);


        json.put("badgeNew", badgeNew);


        // A null Boolean removes the key, so a flag read as null is left out of the output instead
        // of being written as false.
        json.put("isPaid", isPaid);


        json.put("outCount", outCount);


        json.put("recCount", recCount);


        json.put("sentToAll", sentToAll);


        json.put("unsubscribed", unsubscribed);


        return json;
    }

}
