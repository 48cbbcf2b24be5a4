/*
 * Holds an integer badge and three Boolean flags, read from JSON and written back. Every
 * constructor taking JSON routes into init, which rejects an object whose "_t" differs from _T
 * unless noCheck is set. cast instead returns null for objects lacking a matching "_t". toJSON
 * mirrors init with the same keys plus "_t".
 */
package lv.zentabex.api.d.spigulo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    {
    _T = 2088;
    _CL = "D\\Spigulo__Counters";
    }

    public Counters() {}

    /**
     * noCheck must be assigned before init runs, because init reads it to decide whether to skip
     * the type check.
     */
    public Counters(JSONObject json, boolean noCheck)  throws Exception {
        this.noCheck=noCheck;
        init(json);
    }

    public Counters(JSONObject json)  throws Exception{
        init(json);
    }

    // Only objects carrying the matching "_t" type code are converted
    public static Counters cast(JSONObject json) throws Exception{
        // The literal 2088 equals _T from the initializer block. An object without "_t" gives null
        // here, whereas the constructors accept it.
        if (json == null || !json.has("_t") || json.optInt("_t") != 2088) return null;
        return new Counters(json);
    }

    public void init(JSONObject json) throws Exception {
        // With a null object every field stays null. Otherwise badge comes from optInt, so a
        // missing or non-numeric value becomes 0, never null, while each Boolean becomes null when
        // its key is absent or JSON null.
        if (json==null) return;
        boolean noCheck = this.noCheck;
        // A missing "_t" passes; only a present, differing value throws, e.g. "_t": 2090 passed to
        // a Counters.
        if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        //json fields
        badge = json.optInt("badge");

        //json fields
        badgeNew = json.isNull("badgeNew")?null:json.optBoolean("badgeNew");

        //json fields
        isPaid = json.isNull("isPaid")?null:json.optBoolean("isPaid");

        //json fields
        unsubscribed = json.isNull("unsubscribed")?null:json.optBoolean("unsubscribed");

    }

    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor or a direct
     * assignment sets it.
     */
    public boolean noCheck=false;

    //json field
    public Integer badge;

    //json field
    public Boolean badgeNew;

    //json field
    public Boolean isPaid;

    //json field
    public Boolean unsubscribed;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // A null Boolean field is dropped from the output rather than written as JSON null.
        json.put("_t", _T);
        //json
        json.put("badge", badge);

        //json
        json.put("badgeNew", badgeNew);

        //json
        json.put("isPaid", isPaid);

        //json
        json.put("unsubscribed", unsubscribed);

        return json;
    }
}
