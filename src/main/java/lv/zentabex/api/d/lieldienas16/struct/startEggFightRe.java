/*
 * Holds the reply to an egg fight start, tagged 1623: four egg and point counters and an optional
 * nested User. init reads the integers with optInt and delegates the user object to User.cast.
 * toJSON writes them back, nesting the user's own JSON.
 */
package lv.zentabex.api.d.lieldienas16.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class startEggFightRe extends ApiStruct {
    public boolean noCheck = false;
    public Integer eggs;
    public Integer friendPoints;
    public Integer points;
    public User user;
    public Integer userEggs;

    public startEggFightRe() {
        super();
        this._T = 1623;
        this._CL = "D\\Lieldienas16__startEggFightRe";
    }

    public startEggFightRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1623;
        this._CL = "D\\Lieldienas16__startEggFightRe";
        this.noCheck = noCheck;
        init(json);
    }

    public startEggFightRe(JSONObject json) throws Exception {
        super();
        this._T = 1623;
        this._CL = "D\\Lieldienas16__startEggFightRe";
        init(json);
    }

    public static startEggFightRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1623) return null;
            return new startEggFightRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck) if (json.has("_t")&&json.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        // Each counter becomes 0 when its key is missing or not numeric.
        eggs = json.optInt("eggs");
        friendPoints = json.optInt("friendPoints");
        points = json.optInt("points");
        // user is assigned only when the key holds a non-null value, and then to whatever
        // User.cast returns for it.
        if (json.has("user")&&!json.isNull("user")) user = User.cast(json.optJSONObject("user"));
        userEggs = json.optInt("userEggs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("eggs", eggs);
        json.put("friendPoints", friendPoints);
        json.put("points", points);
        // put with a null user removes the key, so the output has no "user" entry. Otherwise the
        // nested object from User.toJSON is stored.
        if (user == null) {
            json.put("user", user);
        }else{
            json.put("user", user.toJSON());
        }
        json.put("userEggs", userEggs);
        return json;
    }
}
