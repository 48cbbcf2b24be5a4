/*
 * Carries a set of integer counters and three optional flags, decoded from and encoded to a
 * JSONObject. Decoding and encoding follow the shared tag-checked init, null-returning cast and
 * toJSON pattern. Integer fields default to 0 when absent, while the Boolean fields keep null to
 * mean absent.
 */
package lv.zentabex.api.d.pasts22.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Integer badge;
    public Integer badgeNew;
    public Boolean isPaid;
    public Boolean open;
    public Integer outCount;
    public Boolean unsubscribed;
    public boolean noCheck = false;

    public Counters() {
        super();
        this._CL = "D\\Pasts22__Counters";
        this._T = 5891;
    }

    public Counters(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__Counters";
        this._T = 5891;
        init(data);
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__Counters";
        this._T = 5891;
        this.noCheck = noCheck;
        init(data);
    }

    public static Counters cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5891) {
                return null;
            } else {
                return new Counters(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // badge, badgeNew and outCount use optInt, so a missing key reads as 0 and cannot be told
        // apart from a real zero.
        this.badge = data.optInt("badge");
        this.badgeNew = data.optInt("badgeNew");
        // isNull is true both for JSON null and for a missing key, so each of these Booleans is
        // null, true or false. A present but non-boolean value falls to optBoolean, which gives
        // false.
        this.isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        this.open = data.isNull("open") ? null : data.optBoolean("open");
        this.outCount = data.optInt("outCount");
        this.unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        result.put("badge",this.badge);
        result.put("badgeNew",this.badgeNew);
        // A null Boolean is dropped from the output by put, so an absent flag round-trips as
        // absent.
        result.put("isPaid",this.isPaid);
        result.put("open",this.open);
        result.put("outCount",this.outCount);
        result.put("unsubscribed",this.unsubscribed);

        return result;
    }

}
