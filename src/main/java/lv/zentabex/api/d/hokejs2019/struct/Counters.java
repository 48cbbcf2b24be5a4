/*
 * Holds one nullable flag, unsubscribed, read from JSON and written back to JSON. The constructors
 * set the type code and label, then init checks any incoming "_t" and fills the field. cast is the
 * lenient entry point: it returns null instead of throwing when the type code is missing or
 * different.
 */
package lv.zentabex.api.d.hokejs2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public boolean noCheck = false;
    public Boolean unsubscribed;

    public Counters(){

        this._T = 4385;
        this._CL = "D\\Hokejs2019__Counters";
    }

    /**
     * noCheck is assigned before init runs so the type check can be skipped; the field initializer
     * has already set false by then.
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        this._T = 4385;
        this._CL = "D\\Hokejs2019__Counters";
        this.noCheck = noCheck;
        init(json);
    }

    public Counters(JSONObject json) throws Exception {
        this._T = 4385;
        this._CL = "D\\Hokejs2019__Counters";
        init(json);
    }

    public static Counters cast(JSONObject json) throws Exception {
        // Unlike init, which lets a missing "_t" through, cast requires the key and returns null
        // for any other code.
        if(json == null || !json.has("_t")) return null;
        if(json.optInt("_t") != 4385) return null;
        return new Counters(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck){
            if(json.has("_t")){
                // A present but different "_t" throws; a missing one passes, so {} yields a
                // Counters with unsubscribed null.
                if(json.optInt("_t") != this._T) {
                    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
                }
            }
        }
        // isNull is true for a missing key and for JSON null alike, so only a real value reaches
        // optBoolean: {"unsubscribed": true} gives true, and {} gives null.
        unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null flag removes the key rather than writing false.
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
