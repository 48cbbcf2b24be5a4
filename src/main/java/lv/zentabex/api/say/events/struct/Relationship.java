/*
 * Maps a JSON event tagged 499, which holds a User and an integer status, to an object and back.
 * Base parses first, then _T and _CL are set, then init reads both fields. toJSON writes the tag,
 * the status and the user.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Relationship extends Base {
    public User user;
    /**
     * Boxed, so it is null only on an instance made by the no-argument constructor; init always
     * assigns it when data is non-null.
     */
    public Integer status;
    public boolean noCheck = false;
    public Relationship() {
        _T = 499;
        _CL = "Say\\Events__Relationship";
    }

    public Relationship(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 499;
        _CL = "Say\\Events__Relationship";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Relationship(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 499;
        _CL = "Say\\Events__Relationship";
        this.init(data);
    }

    public static Relationship cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 499) {
            return null;
        }
        return new Relationship(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // optInt yields 0 when "status" is missing or not numeric, and it overwrites any prior
            // value.
            status = data.optInt("status");
            if((data.has("user")) && (!data.isNull("user"))) {
                // Built through User.cast rather than a constructor.
                user = User.cast(data.optJSONObject("user"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null status, possible only before init, removes the key.
        data.put("status", status);
        if(user == null) {
            data.put("user", user);
        }  else {
            data.put("user", user.toJSON());
        }
        return data;
    }
}
