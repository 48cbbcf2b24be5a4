/*
 * Holds badge and output counts, several flags and an audience string, parsed from JSON by init
 * and written back by toJSON. Numbers default to 0 when absent, while each Boolean becomes null
 * when its key is absent or JSON null, so callers must check before unboxing. The constructors,
 * cast and type check follow the same pattern as the other structures in this package.
 */
package lv.zentabex.api.d.pasts19.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Integer badge;
    public Integer badgeNew;
    public Boolean isPaid;
    public String megaAudience;
    public Boolean megaSent;
    public Boolean open;
    public Integer outCount;
    public Boolean sentToAll;
    public Boolean unsubscribed;

    public Counters() {
        _T = 4754;
        _CL = "D\\Pasts19__Counters";
    }

    /**
     * When true, init accepts any _t; only the two-argument constructor sets it.
     */
    public boolean noCheck = false;

    public Counters(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 4754;
        _CL = "D\\Pasts19__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        _T = 4754;
        _CL = "D\\Pasts19__Counters";
        init(json);
    }

    /**
     * Returns null unless _t is present and matches, even for objects the constructor would
     * accept.
     */
    public static Counters cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        int type = json.optInt("_t");
        if(type == 4754){
            return new Counters(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null){
            return;
        }

        // An object without _t passes; only a present, different _t throws.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        else { 
            // optInt yields 0 for a missing or non-numeric value, so a badge of 0 cannot be told
            // apart from an absent badge.
            badge = json.optInt("badge");
            badgeNew = json.optInt("badgeNew");
            // isNull is true both for an absent key and for JSON null, so isPaid becomes null in
            // either case; a string such as "true" reads as true, and any other non-Boolean value
            // reads as false.
            isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
            // megaAudience is set only when present and not JSON null, so it otherwise keeps its
            // earlier value.
            if(json.has("megaAudience") && !json.isNull("megaAudience")){
                megaAudience = json.optString("megaAudience",null);
            }
            megaSent = json.isNull("megaSent") ? null : json.optBoolean("megaSent");
            open = json.isNull("open") ? null : json.optBoolean("open");
            outCount = json.optInt("outCount");
            sentToAll = json.isNull("sentToAll") ? null : json.optBoolean("sentToAll");
            unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("badge", badge);
        json.put("badgeNew", badgeNew);
        json.put("isPaid", isPaid);
        json.put("megaAudience", megaAudience);
        json.put("megaSent", megaSent);
        json.put("open", open);
        json.put("outCount", outCount);
        json.put("sentToAll", sentToAll);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
