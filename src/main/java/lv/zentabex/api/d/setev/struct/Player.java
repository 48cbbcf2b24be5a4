/*
 * Player pairs an integer error with an optional nested user and moves them to and from JSON
 * tagged 5540. init checks the tag unless noCheck is set, reads error and builds the user from its
 * own nested JSON object. toJSON writes both back, serializing the user through its own toJSON.
 */
package lv.zentabex.api.d.setev.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public Integer error;


    public lv.zentabex.api.users.struct.UserDefault user;

    public boolean noCheck = false;

    public Player() {
        _T = 5540;
        _CL = "D\\Setev__Player";
    }

    public Player(JSONObject json, boolean noCheck) throws Exception {
        _T = 5540;
        _CL = "D\\Setev__Player";
        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        super();
        _T = 5540;
        _CL = "D\\Setev__Player";
        init(json);
    }

    /**
     * Returns null unless the JSON carries "_t" equal to 5540; a missing tag also gives null.
     */
    public static Player cast(JSONObject json) throws Exception {
        Player st = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 5540) {
                st = new Player(json);
            } else {
                return null;
            }
        }
        return st;
    }


    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A missing error key reads as 0, not null.
        error = (Integer) json.optInt("error");


        // The user is replaced only when the key holds a non-null value; otherwise any user
        // already set stays as it was.
        if (json.has("user") && !json.isNull("user")) {
            user = new lv.zentabex.api.users.struct.UserDefault(json.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        json.put("error", error);


        // Passing the null user to put drops the key instead of writing a JSON null.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }

        return json;
    }
}
