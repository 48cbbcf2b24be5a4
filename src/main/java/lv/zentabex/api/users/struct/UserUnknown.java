package lv.zentabex.api.users.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 40 struct
 */
public class UserUnknown extends User {

    /**
     * No fields of its own. init only validates _t, and all data comes from the base init in the
     * constructors.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserUnknown struct instance
     */
    public UserUnknown() {
        super();
        _T = 40;
        _CL = "Users__UserUnknown";
    }

    /**
     * Create new UserUnknown struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserUnknown struct
     */
    public UserUnknown(JSONObject json, boolean noCheck) throws Exception {
        super();
        // The JSON carries _t 40, so the base check is switched off before the base init reads the
        // shared fields.
        super.noCheck = true;
        super.init(json);
        // Set before init(json), so the check there compares against 40.
        _T = 40;
        _CL = "Users__UserUnknown";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserUnknown struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserUnknown struct<br>
     *                   or if it is something else
     */
    public UserUnknown(JSONObject json) throws Exception {
        super();
        super.noCheck = true;
        super.init(json);
        _T = 40;
        _CL = "Users__UserUnknown";
        init(json);
    }

    /**
     * Create new UserUnknown struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserUnknown cast(JSONObject json) throws Exception {
        UserUnknown u = null;
        if (json == null || !json.has("_t")) return u;
        try {
            // Must match the _T assigned in the constructors.
            if (json.optInt("_t") != 40) return u;
            u = new UserUnknown(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Overrides whatever _t the base toJSON wrote.
        json.put("_t", _T);
        return json;
    }
}
