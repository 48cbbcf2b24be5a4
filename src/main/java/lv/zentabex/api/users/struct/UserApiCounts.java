package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API user info
 *
 */
public class UserApiCounts extends ApiStruct {

    /**
     * Both counts are read with optInt, so they are 0, not null, when the key is missing.
     */
    public Integer comments;
    public Integer updates;
    public boolean noCheck;


    /**
     * @see ApiStruct#ApiStruct()
     */
    public UserApiCounts() {this.noCheck = false; this._T = 1430; this._CL = "Users__UserApiCounts";}

    /**
     * Casts ApiStruct if json is not null
     */
    public UserApiCounts(JSONObject o, boolean bCast) throws Exception {this._T = 1430; this._CL = "Users__UserApiCounts";
        // true skips the "_t" check in init. _T is already 1430, so the check compares against
        // that.
        this.noCheck = bCast;
        this.init(o);
    }

    /**
     * Casts ApiStruct if json is not null
     */
    public UserApiCounts(JSONObject o) throws Exception { this.noCheck = false; this._T = 1430; this._CL = "Users__UserApiCounts";
        this.init(o);
    }

    /**
     * Tries to cast the object to a ApiStruct, returns <code>null</code> if not a ApiStruct
     * JSONObject is required to have user type field (<code>_t</code>)
     */
    public static UserApiCounts cast(JSONObject source) throws Exception {
        // Returns null for null input, a missing "_t", or any "_t" but 1430.
        if(source == null || !source.has("_t")) return null;
        if(source.optInt("_t") != 1430) return null;

        return new UserApiCounts(source);
    }

    public void init(JSONObject source) throws Exception {
        if(source == null) return;
        // A missing "_t" passes. Only a present, different value throws.
        if(!this.noCheck && source.has("_t") && source.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        this.comments = source.optInt("comments");
        this.updates = source.optInt("updates");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject output = super.toJSON();
        // Overwrites any "_t" from super.toJSON, so the output always carries 1430.
        output.put("_t", this._T);


                    output.put("comments", this.comments);

                    output.put("updates", this.updates);

                        return output;
    }
}
