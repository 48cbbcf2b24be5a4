/*
 * Holds an error number and an optional nested user for type 5455, read from JSON and written back
 * to it. init rejects a differing "_t" unless noCheck is set. cast returns null instead of
 * building from an untagged or differently tagged object.
 */
package lv.zentabex.api.d.radibinas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    /**
     * #error
     * Value may be null
     */
    public Integer error;

    /**
     * #user
     * Value may be null
     * @see UserDefault
     */
    public UserDefault user;

    public boolean noCheck = false;

    public Player(){
        _T = 5455;
        _CL = "D\\Radibinas__Player";
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        _T = 5455;
        _CL = "D\\Radibinas__Player";
        // Set before init, which consults it during the tag check.
        this.noCheck = noCheck;
        init(data);
    }

    public Player(JSONObject data) throws Exception {
        _T = 5455;
        _CL = "D\\Radibinas__Player";
        init(data);
    }

    /**
     * An object without "_t" yields null here, even though the constructors would accept it.
     */
    public static Player cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 5455) return null;
            return new Player(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

        if (!noCheck) {
            if (((data.has("_t")) && (data.optInt("_t") != _T))) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }

        // A missing or non-numeric "error" gives 0, not null.
        error = data.optInt("error");
        // user is assigned only when the key holds a non-null value. A second init on an object
        // without "user" therefore keeps the earlier user. The nested constructor applies its own
        // tag check.
        if (data.has("user") && !data.isNull("user")) {
            user = new UserDefault(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("error", error);
        // A null user goes to put, which removes the key. Otherwise the nested object is
        // serialized through its own toJSON.
        if (user == null) data.put("user", user);
        else data.put("user", user.toJSON());
        return data;
    }
}
