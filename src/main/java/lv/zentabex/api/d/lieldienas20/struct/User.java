/*
 * Models one participant entry tagged 5022, which Battle, Friends and Top parse as nested records.
 * init reads three nullable ints, pid as a plain int, and a nested account record through the
 * users package's User.cast. toJSON writes these back, nesting the account's own JSON.
 */
package lv.zentabex.api.d.lieldienas20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {
    @Nullable
    public Integer eggs;
    public Integer pid;
    @Nullable
    public Integer place;
    @Nullable
    public Integer points;
    /**
     * Fully qualified because this class is also named User.
     */
    public lv.zentabex.api.users.struct.User user;
    public boolean noCheck = false;

    public User() {
        _T = 5022;
        _CL = "D\\Lieldienas20__User";
    }

    public User(JSONObject json, boolean noCheck) throws Exception {
        _T = 5022;
        _CL = "D\\Lieldienas20__User";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * The list parsers also reach this with null when an array element is not an object; init then
     * returns at once and every field keeps its default.
     */
    public User(JSONObject json) throws Exception {
        _T = 5022;
        _CL = "D\\Lieldienas20__User";
        init(json);
    }

    public static User cast(JSONObject json) throws Exception {
        User result = null;
        if((json != null) && json.has("_t")) {
            if (json.optInt("_t") == 5022) {
                result = new User(json);
            } else {
                return null;
            }
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }

        // isNull covers both a missing key and JSON null, so these three fields stay null when
        // absent, as their @Nullable marks allow. pid instead falls back to 0.
        eggs = json.isNull("eggs") ? null : json.optInt("eggs");
        pid = json.optInt("pid");
        place = json.isNull("place") ? null : json.optInt("place");
        points = json.isNull("points") ? null : json.optInt("points");
        if(json.has("user") && !json.isNull("user")) {
            // The nested record goes through that class's cast rather than a constructor, so this
            // object's noCheck does not reach it.
            this.user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eggs", eggs);
        json.put("pid", pid);
        json.put("place", place);
        json.put("points", points);
        // A null account removes "user" from the output, which matches how init leaves the field
        // null when "user" is absent.
        if(user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
