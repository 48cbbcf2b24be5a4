/*
 * Maps a JSON object tagged with type code 5742 to a single mood value and back. The static cast
 * checks the "_t" tag before building. The JSON constructors run the parent's init and then this
 * class's init, and toJSON writes the parent's fields followed by the tag and the mood.
 */
package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitty block with the cat's mood.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Kitty extends Block {

    /**
     * Cat mood
     */
    public Integer mood;

    public boolean noCheck = false;

    public Kitty() {
        this._T = 5742;
        this._CL = "D\\Kastevir__Kitty";
    }

    public Kitty(JSONObject json, boolean noCheck) throws Exception {
        // Sets the inherited noCheck, which the field declared here hides, before the parent's
        // init runs; _T is assigned only after that call returns.
        super.noCheck = true;
        super.init(json);
        this._T = 5742;
        this._CL = "D\\Kastevir__Kitty";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Kitty(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5742;
        this._CL = "D\\Kastevir__Kitty";
        this.init(json);
    }

    public static Kitty cast(JSONObject json) throws Exception {
        Kitty o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5742) {
                return null;
            }
            o = new Kitty(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // optInt yields 0 when "mood" is missing or not numeric, so after init the mood is never
        // null.
        this.mood = (Integer) json.optInt("mood");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        json.put("mood",         this.mood);
        return json;
    }
}
