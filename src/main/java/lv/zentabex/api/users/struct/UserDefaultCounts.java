package lv.zentabex.api.users.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User type 1328 struct
 */
public class UserDefaultCounts extends ApiStruct {

    /**
     * Counts are read with optInt, so a missing or non-numeric count becomes 0 and is never null.
     * toJSON then writes 0 for it instead of leaving the key out.
     */
    public Integer blogs;                               // integer (optional)	Count of all blog posts
    public Integer galleries;                           // integer (optional)	Count of all photo galleries
    public Integer guestbooks;                          // integer (optional)	Count of all guestbook posts
    public Integer medals;                              // integer (optional)	Count of all medals

    /**
     * Only the type check in init reads this. The one-argument constructor leaves it false, so a
     * JSON with a different _t throws there.
     */
    public boolean noCheck = false;

    /**
     * Create new empty UserDefaultCounts struct instance
     */
    public UserDefaultCounts() {
        super();
        // Must stay equal to the literal compared in cast, or cast and the check in init disagree.
        _T = 1328;
        _CL = "Users__UserDefaultCounts";
    }

    /**
     * Create new UserDefaultCounts struct instance with data from JSONObject<br>
     * with optional type checking
     *
     * @param json    JSONObject with data
     * @param noCheck true to skip type checking
     * @throws Exception when the JSON does not contain UserDefaultCounts struct
     */
    public UserDefaultCounts(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 1328;
        _CL = "Users__UserDefaultCounts";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Create new UserDefaultCounts struct instance with data from JSONObject<br>
     * with type checking
     *
     * @param json JSONObject with data
     * @throws Exception when the JSON does not contain UserDefaultCounts struct<br>
     *                   or if it is something else
     */
    public UserDefaultCounts(JSONObject json) throws Exception {
        super();
        _T = 1328;
        _CL = "Users__UserDefaultCounts";
        init(json);
    }

    /**
     * Create new UserDefaultCounts struct instance from JSONObject
     *
     * @param json JSONObject with data
     * @return created struct or null
     * @throws Exception
     */
    public static UserDefaultCounts cast(JSONObject json) throws Exception {
        UserDefaultCounts u = null;
        // Returns null without throwing for a null object, a missing _t or a _t of another type.
        // Only a matching _t reaches the constructor and its parsing.
        if (json == null || !json.has("_t")) return u;
        try {
            if (json.optInt("_t") != 1328) return u;
            u = new UserDefaultCounts(json);
        } catch (Exception ae) {
            throw ae;
        }
        return u;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // A JSON without _t is accepted unchecked. Only a present, different _t throws.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        this.blogs = json.optInt("blogs");

        this.galleries = json.optInt("galleries");

        this.guestbooks = json.optInt("guestbooks");

        this.medals = json.optInt("medals");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Put after super.toJSON(), so this class's type replaces any _t the base wrote.
        json.put("_t", _T);

        json.put("blogs", blogs);

        json.put("galleries", galleries);

        json.put("guestbooks", guestbooks);

        json.put("medals", medals);

        return json;
    }
}
