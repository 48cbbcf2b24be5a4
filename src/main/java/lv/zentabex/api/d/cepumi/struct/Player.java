/*
 * Holds an error code and an optional user read from a JSON reply; GetPlayer, Previous, Skip and
 * Vote all parse their replies into it. init checks "_t" unless noCheck is set, reads error
 * through optInt, and builds a UserDefault only when "user" is present and not null. toJSON
 * mirrors this and omits "user" when it is null.
 */
package lv.zentabex.api.d.cepumi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public Integer error;
    public boolean noCheck = false;
    public UserDefault user;

    public Player() {
        _T = 5430;
        _CL = "D\\Cepumi__Player";
    }

    public Player(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5430;
        _CL = "D\\Cepumi__Player";
        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5430;
        _CL = "D\\Cepumi__Player";
        init(json);
    }

    /**
     * Returns null for null input, missing "_t" or a "_t" other than 5430; otherwise builds
     * through the checking constructor, which can still throw from UserDefault.
     */
    public static Player cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {

            if (json.optInt("_t") != 5430) {

                return null;
            }
            return new Player(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + ("; Check your API SDK version!!!"));
        }
        // error is 0 when the key is absent, so a reply without "error" reads the same as one
        // carrying 0.
        error = json.optInt("error");
        // When "user" is missing or null, user keeps its previous value, which is null for a new
        // object.
        if (json.has("user") && !json.isNull("user")) {
            user = new UserDefault(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("error", error);
        // With user null, put removes the "user" key, so the output omits it instead of writing
        // JSON null.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
