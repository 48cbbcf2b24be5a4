/*
 * Carries two optional flags for type code 4208, read from JSON by init and written back by
 * toJSON. Each flag has three states: null when its key is absent or JSON null, otherwise the
 * value from optBoolean.
 */
package lv.zentabex.api.d.gads2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    
    public boolean noCheck=false;

    public Boolean paid;

    public Boolean subscribed;

    public Counters() {
        this._T = 4208;
        this._CL = "D\\Gads2018__Counters";
    }

    public Counters(JSONObject input, boolean noCheck) throws Exception {
        this._T = 4208;
        this._CL = "D\\Gads2018__Counters";
        this.noCheck = noCheck;
        init(input);
    }

    public Counters(JSONObject input) throws Exception {
        this._T = 4208;
        this._CL = "D\\Gads2018__Counters";
        init(input);
    }

    /**
     * Returns null for a null object, a missing "_t" or any code other than 4208.
     */
    public static Counters cast(JSONObject object) throws Exception {
        Counters o = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 4208) {
                o = new Counters(object);
            }
            else {
                return null;
            }
        }
        return o;
    }

    public void init(JSONObject input) throws Exception {
        if( input == null ) {
            return;
        }

        if (!this.noCheck && input.has("_t") && input.optInt("_t") != this._T) {
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }

        // Checking has and isNull first keeps an absent flag distinct from false, since optBoolean
        // alone would give false for both.
        if( ! input.has("paid") || input.isNull("paid") ) {
            this.paid = null;
        } else {
            this.paid = input.optBoolean("paid");
        }

        if( ! input.has("subscribed") || input.isNull("subscribed") ) {
            this.subscribed = null;
        } else {
            this.subscribed = input.optBoolean("subscribed");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        // A null flag makes put remove the key, so an absent flag stays absent after a round trip.
        o.put("paid", this.paid);

        o.put("subscribed", this.subscribed);
        
        return o;
    }
}
