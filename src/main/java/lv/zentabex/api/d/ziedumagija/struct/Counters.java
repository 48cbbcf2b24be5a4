/*
 * Holds four flags that may each be true, false or absent, for the struct tagged with type code
 * 1904. A JSON object reaches init through cast or through a constructor. init rejects a
 * mismatched "_t" unless noCheck is set, then copies each flag. toJSON works the other way: it
 * starts from the superclass output and adds "_t" and the four flags.
 */
package lv.zentabex.api.d.ziedumagija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Boolean eventSubscription;
    public Boolean isPaid;
    public Boolean skinOn;
    public Boolean unsubscribed;
    /**
     * The two-argument constructor assigns this before it calls init, and that order is what lets
     * init skip the "_t" comparison.
     */
    public boolean noCheck = false;

    public Counters(){
        this._T = 1904;
        this._CL = "D\\Ziedumagija__Counters";
    }

    public Counters(JSONObject json, boolean nch) throws Exception {
        this._T = 1904;
        this._CL = "D\\Ziedumagija__Counters";
        this.noCheck = nch;
        this.init(json);
    }

    public Counters(JSONObject json) throws Exception {
        this._T = 1904;
        this._CL = "D\\Ziedumagija__Counters";
        this.init(json);
    }

    /**
     * Returns null instead of throwing when json is null, lacks "_t" or carries another code. A
     * non-numeric "_t" reads as 0 and is rejected. A match is built with checking left on.
     */
    public static Counters cast(JSONObject json) throws Exception {
        Counters obj = null;
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 1904)
            return null;
        else
            obj = new Counters(json);
        return obj;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)return;

        // An object with no "_t" passes; only a code that is present and different throws.
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // isNull is true both for a missing key and for JSON null, so either case leaves the field
        // null rather than false.
        this.eventSubscription = data.isNull("eventSubscription") ? null : data.optBoolean("eventSubscription");
        this.isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        this.skinOn = data.isNull("skinOn") ? null : data.optBoolean("skinOn");
        this.unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // put with a null value removes the key, so any flag left null is absent from the output.
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("eventSubscription", this.eventSubscription);
        data.put("isPaid", this.isPaid);
        data.put("skinOn", this.skinOn);
        data.put("unsubscribed", this.unsubscribed);
        return data;
    }
}
