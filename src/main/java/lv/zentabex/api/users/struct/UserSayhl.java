package lv.zentabex.api.users.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 2559 struct
 */
public class UserSayhl extends User {

    /**
     * Null when isAdmin is missing or JSON null. An explicit false is kept.
     */
    public Boolean isAdmin;                             // boolean (optional)	true- current user has admin permissions in this network, false- other case

    /**
     * Hides User's field of the same name. Only the check in this class's init reads it.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserSayhl struct instance
     */
    public UserSayhl() {
        super();
        _T = 2559;
        _CL = "Users__UserSayhl";
    }

    /**
     * Create new UserSayhl struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserSayhl struct
     */
    public UserSayhl(JSONObject json, boolean noCheck) throws Exception {
        super();
        // The JSON carries _t 2559, so the base class's own check is switched off before its init
        // reads the shared fields.
        super.noCheck = true;
        super.init(json);
        // Set before init(json), so the check there compares against 2559.
        _T = 2559;
        _CL = "Users__UserSayhl";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserSayhl struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserSayhl struct<br>
     *                   or if it is something else
     */
    public UserSayhl(JSONObject json) throws Exception {
        super();
        super.noCheck = true;
        super.init(json);
        _T = 2559;
        _CL = "Users__UserSayhl";
        init(json);
    }

    /**
     * Create new UserSayhl struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserSayhl cast(JSONObject json) throws Exception {
        UserSayhl u = null;
        if (json == null || !json.has("_t")) return u;
        try {
            // Must match the _T assigned in the constructors.
            if (json.optInt("_t") != 2559) return u;
            u = new UserSayhl(json);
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
        this.isAdmin = (json.isNull("isAdmin")) ? null : json.optBoolean("isAdmin");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null isAdmin removes the key rather than writing JSON null.
        json.put("isAdmin", isAdmin);

        return json;
    }
}
