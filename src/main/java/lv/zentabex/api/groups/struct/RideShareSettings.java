/*
 * Converts a JSON object tagged with type code 2775 to and from a pair of integers, from and to.
 * It follows the same constructor, type-check and cast pattern as the other structs in this
 * package.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RideShareSettings extends ApiStruct {

    public boolean noCheck = false;

    public Integer from;

    public Integer to;


    public RideShareSettings() {
        super();
        this._T = 2775;
        this._CL = "Groups__RideShareSettings";
    }

    public RideShareSettings(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 2775;
        this._CL = "Groups__RideShareSettings";

        this.noCheck = noCheck;
        init(obj);
    }

    public RideShareSettings(JSONObject obj) throws Exception {
        super();
        this._T = 2775;
        this._CL = "Groups__RideShareSettings";

        init(obj);
    }

    /**
     * Only code 2775 is accepted; anything else, or no "_t", returns null.
     */
    public static RideShareSettings cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 2775:
                return new RideShareSettings(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // optInt yields 0 for a missing, null or non-numeric value, so after init neither field is
        // ever null; parsing {} gives from = 0 and to = 0.
        this.from = obj.optInt("from");
        this.to = obj.optInt("to");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        // Fields left null by the no-argument constructor are dropped from the output, since
        // org.json removes a key put with null.
        json.put("from", this.from);
        json.put("to", this.to);

        return json;
    }
}
