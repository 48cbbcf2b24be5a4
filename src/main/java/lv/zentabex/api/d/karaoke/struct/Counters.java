/*
 * Parsed reply of type 3637 with one nullable flag, unsubscribed; the two JSON constructors funnel
 * into init, which checks the "_t" tag unless noCheck is set, and cast builds one only from a
 * matching tag.
 */
package lv.zentabex.api.d.karaoke.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Boolean unsubscribed;

    public boolean noCheck;

    public Counters() {
        this.noCheck = false;
        this._T = 3637;
        this._CL = "D\\Karaoke__Counters";
    }

    public Counters(JSONObject response, boolean noCheck) throws Exception {
        this._T = 3637;
        this._CL = "D\\Karaoke__Counters";
        this.noCheck = noCheck;

        init(response);
    }

    public Counters(JSONObject response) throws Exception {
        this.noCheck = false;
        this._T = 3637;
        this._CL = "D\\Karaoke__Counters";

        init(response);
    }

    /**
     * Example: {"_t":3637} gives a Counters, while {"_t":2955} or an object with no "_t" gives
     * null.
     */
    public static Counters cast(JSONObject oJSON) throws Exception {
        if(oJSON == null || !oJSON.has("_t")) return null;

        if(oJSON.optInt("_t") != 3637)  return null;
        return new Counters(oJSON);
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;
        // A reply without "_t" is read as is; only a present, different tag raises the exception.
        if(!noCheck && response.has("_t") && response.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Missing and JSON-null values both leave unsubscribed null instead of false.
        this.unsubscribed = response.isNull("unsubscribed") ? null : response.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("unsubscribed", unsubscribed);

        return json;
    }

}
