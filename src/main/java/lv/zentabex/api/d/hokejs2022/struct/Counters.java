/*
 * Holds two optional flags, hasReminders and unsubscribed, and moves them between public fields
 * and a JSONObject tagged with type number 5751. Each JSON constructor and the static cast run
 * init, which rejects an object whose "_t" is another number, accepts one without "_t", and then
 * fills the fields; toJSON writes them back with the tag.
 */
package lv.zentabex.api.d.hokejs2022.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Boolean hasReminders;
    public Boolean unsubscribed;
    /**
     * When true, init skips the "_t" check; the two-argument constructor sets it before calling
     * init, because init reads it.
     */
    public boolean noCheck = false;

    
    public Counters() {
        super();

        _T = 5751;
        _CL = "D\\Hokejs2022__Counters";
    }

    
    public Counters(JSONObject jo, boolean noCheck) throws Exception {
        super();

        _T = 5751;
        _CL = "D\\Hokejs2022__Counters";

        this.noCheck = noCheck;
        init(jo);
    }

    
    public Counters(JSONObject jo) throws Exception {
        super();

        _T = 5751;
        _CL = "D\\Hokejs2022__Counters";

        init(jo);
    }

    
    public static Counters cast(JSONObject jo) throws Exception {
        Counters counters = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") != 5751) {
                return null;
            }
            counters = new Counters(jo);
        }
        return counters;
    }

    
    public void init(JSONObject jo) throws Exception {
        if (jo == null) {
            return;
        }

        // Reject data of another struct type unless checking is disabled
        if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // isNull is also true for a missing key, so an absent or JSON-null flag stays null;
        // otherwise optBoolean gives true only for true or the text "true", and false for anything
        // else.
        hasReminders = jo.isNull("hasReminders") ? null : jo.optBoolean("hasReminders");
        unsubscribed = jo.isNull("unsubscribed") ? null : jo.optBoolean("unsubscribed");
    }

    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("hasReminders", hasReminders);
        jo.put("unsubscribed", unsubscribed);

        return jo;
    }
}
