/*
 * Carries one integer, the "number" field, between this object and a JSON object tagged 5734. cast
 * returns null for a null object, for one without "_t", or for a different tag. Otherwise it
 * builds through the one-argument constructor, whose init keeps the tag check on.
 */
package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Numerology result.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Number extends Block {

    /**
     * Numerological number
     */
    public Integer number;

    public boolean noCheck = false;

    public Number() {
        this._T = 5734;
        this._CL = "D\\Kastevir__Number";
    }

    public Number(JSONObject json, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5734;
        this._CL = "D\\Kastevir__Number";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Number(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5734;
        this._CL = "D\\Kastevir__Number";
        this.init(json);
    }

    // For {"_t":5734,"number":7} this yields a Number whose number is 7; for {"_t":5742} it
    // returns null without throwing.
    public static Number cast(JSONObject json) throws Exception {
        Number o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5734) {
                return null;
            }
            o = new Number(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        // Throws only when checking is on and a present "_t" differs; a missing tag passes.
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        this.number = (Integer) json.optInt("number");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        // When number is null, as after the no-argument constructor, org.json's put removes the
        // key instead of storing null.
        json.put("number",       this.number);
        return json;
    }
}
