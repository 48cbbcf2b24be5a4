/*
 * Stores one integer group id taken from a JSON object tagged 5729 and writes it back together
 * with the tag. cast is the tag-checked entry point. The constructors set the tag and class string
 * after the parent's init has run.
 */
package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spirit block.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Spirit extends Block {

    /**
     * Group ID
     */
    public Integer gid;

    public boolean noCheck = false;

    public Spirit() {
        this._T = 5729;
        this._CL = "D\\Kastevir__Spirit";
    }

    public Spirit(JSONObject json, boolean noCheck) throws Exception {
        // super.noCheck names the parent's field, which the field declared here hides. The two
        // flags are separate, so setting one leaves the other unchanged.
        super.noCheck = true;
        super.init(json);
        this._T = 5729;
        this._CL = "D\\Kastevir__Spirit";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Spirit(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5729;
        this._CL = "D\\Kastevir__Spirit";
        this.init(json);
    }

    public static Spirit cast(JSONObject json) throws Exception {
        Spirit o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5729) {
                return null;
            }
            o = new Spirit(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // A missing gid reads as 0, not null.
        this.gid = (Integer) json.optInt("gid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        json.put("gid",          this.gid);
        return json;
    }
}
