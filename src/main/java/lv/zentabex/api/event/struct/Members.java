package lv.zentabex.api.event.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Members struct
 */
public class Members extends ApiStruct {
    /**
     * Members count
     */
    public Integer count;
    /**
     * Members are friends with the current user
     */
    public Boolean isFriends;
    /**
     * Pages count
     */
    public Integer pgs;
    /**
     * Members type
     */
    public String type;
    /**
     * Appended to by init, so reusing the object accumulates users.
     */
    public List<User> users = new ArrayList<>();
    public boolean noCheck = false;
    public static final String TYPE_ATTENDING    = "attending";
    public static final String TYPE_FOLLOWERS    = "followers";
    public static final String TYPE_INTERESTED   = "interested";
    public static final String TYPE_INVITED      = "invited";
    /**
     * Source-only marker with no members. type is a plain string and can hold values outside the
     * TYPE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Event.Members constructor
     */
    public Members() {
        _T = 3448;
        _CL = "Event__Members";
    }

    public Members(JSONObject json, boolean noCheck) throws Exception {
        _T = 3448;
        _CL = "Event__Members";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Members constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public Members(JSONObject json) throws Exception {
        _T = 3448;
        _CL = "Event__Members";
        init(json);
    }

    /**
     * Event.Members cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static Members cast(JSONObject json) throws Exception {
        Members object = null;
        // Returns null for null input, for a missing "_t", or for any "_t" other than 3448.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3448:
                    object = new Members(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // count and pgs default to 0 when absent, while isFriends stays null.
            this.count = json.optInt("count");
            this.isFriends = json.isNull("isFriends") ? null : json.optBoolean("isFriends");
            this.pgs = json.optInt("pgs");
            if (json.has("type") && !json.isNull("type")) {
                this.type = json.optString("type", null);
            }
            if (json.has("users") && !json.isNull("users")) {
                JSONArray list = json.optJSONArray("users");
                for (int index = 0; index < list.length(); index++) {
                    // Elements go through User.cast rather than a constructor, so what gets stored
                    // depends on that method. This list's noCheck is not passed on.
                    this.users.add(User.cast(list.optJSONObject(index)));
                }
            }
        }
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        map.put("count", count);
        map.put("isFriends", isFriends);
        map.put("pgs", pgs);
        // A null type drops the key from the output.
        map.put("type", type);
        JSONArray list = new JSONArray();
        for (User value : this.users) {
            list.put(value.toJSON());
        }
        map.put("users", list);
        return map;
    }
}
