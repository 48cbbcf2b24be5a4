/*
 * Holds place, points, tillSwat and an optional User for type code 4515, read from and written to
 * JSON with the same keys. ScoreboardRe builds its entries through the one-argument constructor,
 * so a nested entry with a different "_t" makes the whole scoreboard parse throw.
 */
package lv.zentabex.api.d.odi19.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public boolean noCheck = false;
    public Integer place;
    public Integer points;
    public Integer tillSwat;
    public User user;

    public Player() {
        this._T = 4515;
        this._CL = "D\\Odi19__Player";
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        this._T = 4515;
        this._CL = "D\\Odi19__Player";
        this.noCheck = noCheck;
        init(data);
    }

    public Player(JSONObject data) throws Exception {
        this._T = 4515;
        this._CL = "D\\Odi19__Player";
        init(data);
    }

    /**
     * Requires a "_t" key; missing or mismatched tags give null instead of the exception init
     * would raise.
     */
    public static Player cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 4515) {
                return null;
            }
            return new Player(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if (this.noCheck || !data.has("_t") || data.optInt("_t") == this._T) {
                // Missing or non-numeric numbers become 0, so these three fields are never null
                // after init.
                this.place = Integer.valueOf(data.optInt("place"));
                this.points = Integer.valueOf(data.optInt("points"));
                this.tillSwat = Integer.valueOf(data.optInt("tillSwat"));
                // A missing or null "user" leaves the field null; otherwise User.cast decides what
                // is stored.
                if (data.has("user") && !data.isNull("user")) {
                    this.user = User.cast(data.optJSONObject("user"));
                }
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("place", this.place);
        data.put("points", this.points);
        data.put("tillSwat", this.tillSwat);
        User user = this.user;
        // A null user goes through put with null, which removes the key, so the output has no
        // "user" entry.
        if (user == null) {
            data.put("user", user);
        } else {
            data.put("user", user.toJSON());
        }
        return data;
    }
}
