/*
 * Reads a counter and three optional flags from a JSON object tagged with type code 2024 in "_t",
 * and writes them back out. Each constructor sets "_T" and "_CL" before calling init. cast builds
 * an instance only when "_t" matches. init throws on a different "_t" unless noCheck is set.
 */
package lv.zentabex.api.d.apligo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

	  public Integer badge;
	  public Boolean badgeNew, isPaid, unsubscribed;

    public boolean noCheck = false;

    public Counters()
    {
        this._T = 2024;
        this._CL = "D\\Apligo__Counters";
    }

    public Counters(JSONObject object, boolean noCheck) throws Exception {
        this._T = 2024;
        this._CL = "D\\Apligo__Counters";
        this.noCheck = noCheck;
        this.init(object);
    }

    public Counters(JSONObject object) throws Exception {
        this._T = 2024;
        this._CL = "D\\Apligo__Counters";
        this.noCheck = false;
        this.init(object);
    }
    
    /**
     * Returns null instead of throwing when the object is null, lacks "_t" or carries another
     * code.
     */
    public static Counters cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t")) return null;
        
        if (object.optInt("_t") == 2024) {
            return new Counters(object);
        }
        
        return null;
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        
        // An object with no "_t" at all passes this check and is read as a Counters.
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T+ "; Check your API SDK version!!!");
        }

        // optInt yields 0 for an absent or non-numeric key, so after init badge holds 0 rather
        // than null when the key is missing.
        this.badge = object.optInt("badge");

        // isNull is true both for a missing key and for a JSON null, so either case leaves the
        // Boolean null.
        this.badgeNew = object.isNull("badgeNew") ? null : object.optBoolean("badgeNew");

        this.isPaid = object.isNull("isPaid") ? null : object.optBoolean("isPaid");

        this.unsubscribed = object.isNull("unsubscribed") ? null : object.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        object.put("badge", this.badge);

        // put with a null value removes the key, so unset flags are left out of the output rather
        // than written as JSON null.
        object.put("badgeNew", this.badgeNew);

        object.put("isPaid", this.isPaid);

        object.put("unsubscribed", this.unsubscribed);

        return object;
    }
}
