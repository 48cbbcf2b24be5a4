/*
 * Player describes a participant under type tag 2700: three nullable flags plus a nested User.
 * init copies the flags and hands the "user" object to User.cast. toJSON writes the flags and the
 * nested user's own JSON back out with the tag. cast returns an instance only for a matching "_t".
 */
package lv.zentabex.api.d.pikosanas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public Player() {
        super._T = 2700;
        super._CL = "D\\Pikosanas__Player";
    }

    public Player(JSONObject jsonObject, boolean noCheck) throws Exception {
        super._T = 2700;
        super._CL = "D\\Pikosanas__Player";

        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Player(JSONObject jsonObject) throws Exception {
        super._T = 2700;
        super._CL = "D\\Pikosanas__Player";

        init(jsonObject);
    }

    public static Player cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return null;
        if (jsonObject.has("_t")) {
            int _t = jsonObject.optInt("_t");
            if (_t == 2700)
                return new Player(jsonObject);
            else
                return null;
        } else {
            return null;
        }
    }

    public boolean noCheck = false;
    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;

        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing key and a JSON null both leave banned null, which is different from an
        // explicit false.
        banned = jsonObject.isNull("banned")
                        ? null
                        : jsonObject.optBoolean("banned");

        first = jsonObject.isNull("first")
                        ? null
                        : jsonObject.optBoolean("first");

        // user is assigned only when the key holds a non-null value, and it then takes whatever
        // User.cast returns for that object. Otherwise it keeps its current value, which is null
        // on a new instance.
        if (jsonObject.has("user") && !jsonObject.isNull("user")) {
            user = User.cast(jsonObject.optJSONObject("user"));
        }

        warn = jsonObject.isNull("warn")
                        ? null
                        : jsonObject.optBoolean("warn");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);

        jo.put("banned", banned);

        jo.put("first", first);

        // A null user is passed to put as null, which removes the key. Otherwise the nested object
        // comes from the user's own toJSON.
        if (user == null)
            jo.put("user", this.user);
        else
            jo.put("user", this.user.toJSON());

        jo.put("warn", warn);

        return jo;
    }

    public Boolean banned;
    public Boolean first;
    public User user;
    public Boolean warn;
}
