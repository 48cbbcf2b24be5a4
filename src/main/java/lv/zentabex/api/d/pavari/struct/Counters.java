/*
 * Holds the counters reply: the number of added items and two nullable flags. The constructors set
 * the type code and then call init, which checks _t unless noCheck is set and then reads each
 * field; toJSON writes the same keys back.
 */
package lv.zentabex.api.d.pavari.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    /**
     * When true, init skips the _t comparison; only the two-argument constructor sets it, and it
     * is set before init runs.
     */
    public boolean noCheck = false;

    public Integer addedItems;

    public Boolean canAdd;

    public Boolean unsubscribed;

    public Counters(){
        this._T = 3431;
        this._CL = "D\\Pavari__Counters";
    }

    public Counters(JSONObject obj, boolean noCheckVal) throws Exception {
        this._T = 3431;
        this._CL = "D\\Pavari__Counters";
        noCheck = noCheckVal;
        init(obj);
    }

    public Counters(JSONObject obj) throws Exception {
        this._T = 3431;
        this._CL = "D\\Pavari__Counters";
        init(obj);
    }

    /**
     * Returns null for a null object, a missing _t, or any other _t, so {"_t":3438} gives null
     * while {"_t":3431,...} gives a parsed Counters.
     */
    public static Counters cast(JSONObject obj) throws Exception
    {
        Counters response = null;
        if(obj != null && obj.has("_t"))
        {
            int type = obj.optInt("_t");
            if(type == 3431)
            {
                response = new Counters(obj);
            }
            else
            {
                response = null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception{
        if(obj == null) return;

        // A missing _t passes the check; only a _t that is present and different throws.
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // optInt yields 0 when the key is absent, so addedItems is never null after init, unlike
        // canAdd and unsubscribed, which become null when their keys are missing or JSON null.
        addedItems = obj.optInt("addedItems");
        canAdd = obj.isNull("canAdd") ? null : obj.optBoolean("canAdd");
        unsubscribed = obj.isNull("unsubscribed") ? null : obj.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("addedItems", addedItems);
        json.put("canAdd", canAdd);
        json.put("unsubscribed", unsubscribed);
        return json;
    }
}
