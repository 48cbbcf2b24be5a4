package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 1327 struct
 */
public class UserDefaultInfo extends ApiStruct {
    /**
     * Each string stays null when its key is absent or JSON null. toJSON then drops that key,
     * because JSONObject.put with a null value removes the key.
     */
    public String about;                                // string (optional)	Information about the user. [About Me]
    public String interests;                            // string (optional)	Interests of the user. [Interests]
    public String recommendOthers;                      // string (optional)	Why you should add user.
    public String study;                                // string (optional)	Comma separated list of user's names of school, college and/or university.
    public String workplace;                            // string (optional)	Comma separated list of user's names of workplace. [Workplace]

    /**
     * Read only by the type check in init. The one-argument constructor leaves it false, so the
     * check is on.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserDefaultInfo struct instance
     */
    public UserDefaultInfo() {
        super();
        // Must match the literal 1327 in cast.
        _T = 1327;
        _CL = "Users__UserDefaultInfo";
    }

    /**
     * Create new UserDefaultInfo struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserDefaultInfo struct
     */
    public UserDefaultInfo(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 1327;
        _CL = "Users__UserDefaultInfo";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserDefaultInfo struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserDefaultInfo struct<br>
     *                   or if it is something else
     */
    public UserDefaultInfo(JSONObject json) throws Exception {
        super();
        _T = 1327;
        _CL = "Users__UserDefaultInfo";
        init(json);
    }

    /**
     * Create new UserDefaultInfo struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserDefaultInfo cast(JSONObject json) throws Exception {
        UserDefaultInfo u = null;
        // Null for a null object, a missing _t or another type. Callers have to handle a null
        // result as well as an exception from the constructor.
        if (json == null || !json.has("_t")) return u;
        try {
            if (json.optInt("_t") != 1327) return u;
            u = new UserDefaultInfo(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // An absent _t is accepted. Only a present, different _t throws.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A present non-string value is kept as its string form, since optString converts it.
        if (json.has("about") && !json.isNull("about")) {
            about = json.optString("about", null);
        }

        if (json.has("interests") && !json.isNull("interests")) {
            interests = json.optString("interests", null);
        }

        if (json.has("recommendOthers") && !json.isNull("recommendOthers")) {
            recommendOthers = json.optString("recommendOthers", null);
        }

        if (json.has("study") && !json.isNull("study")) {
            study = json.optString("study", null);
        }

        if (json.has("workplace") && !json.isNull("workplace")) {
            workplace = json.optString("workplace", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written after super.toJSON(), so this type wins over any _t from the base.
        json.put("_t", _T);

        json.put("about", about);

        json.put("interests", interests);

        json.put("recommendOthers", recommendOthers);

        json.put("study", study);

        json.put("workplace", workplace);

        return json;
    }
}
