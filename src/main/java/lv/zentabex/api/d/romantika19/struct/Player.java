/*
 * Holds banned, mood, warn and a nested User parsed from a reply. A constructor or cast passes the
 * JSONObject to init, which enforces the "_t" check unless noCheck is set, and toJSON writes the
 * fields back, serialising user through its own toJSON.
 */
package lv.zentabex.api.d.romantika19.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public Boolean banned;
    public Integer mood;
    public User user;
    public Boolean warn;
    public boolean noCheck = false;


    /*
     * Constructors
     */
    public Player() {
        _T = 4569;
        _CL = "D\\Romantika19__Player";
    }

    public Player(JSONObject json, boolean noCheck) throws Exception {
        _T = 4569;
        _CL = "D\\Romantika19__Player";
        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        _T = 4569;
        _CL = "D\\Romantika19__Player";
        init(json);
    }



    // casting function
    public static Player cast(JSONObject json) throws Exception {
        Player res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4569) {
                return null;
            }
            res = new Player(json);
        }
        return res;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // check type
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init fields
        banned = (!json.isNull("banned") ? json.optBoolean("banned") : null);
        mood = json.optInt("mood");
        // user is assigned only when the key is present and non-null; otherwise it keeps its prior
        // value, which is null on a new object.
        if (json.has("user") && !json.isNull("user")) {
            user = User.cast(json.optJSONObject("user"));
        }
        // A missing or JSON-null "warn" gives null, as for banned above; any other value goes
        // through optBoolean, which yields false if it cannot be read as a boolean.
        warn = (!json.isNull("warn") ? json.optBoolean("warn") : null);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("banned", banned);
        json.put("mood", mood);
        // A null user is put as null, which removes the key, so the output has no "user" entry
        // rather than a JSON null.
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());
        json.put("warn", warn);
        return json;
    }
}
