/*
 * Decodes and encodes a player record tagged 5050: an optional numeric error plus a nested user
 * record. init checks the tag and reads the fields, building the nested UserDefault from its own
 * JSON object. toJSON writes both back beside the tag.
 */
package lv.zentabex.api.d.bites.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public @Nullable Integer error;
    public UserDefault user;

    public boolean noCheck = false;

    public Player() {
        super();
        _T = 5050;
        _CL = "D\\Bites__Player";
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        super();
        _T = 5050;
        _CL = "D\\Bites__Player";
        this.noCheck = noCheck;
        init(data);
    }

    public Player(JSONObject data) throws Exception {
        super();
        _T = 5050;
        _CL = "D\\Bites__Player";
        init(data);
    }

    public static Player cast(JSONObject data) throws Exception {
        Player sst = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 5050)
                sst = new Player(data);
            else
                return null;
        }
        return sst;
    }

    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // error is null when the key is missing or JSON null; otherwise optInt gives its
            // number.
            error = data.isNull("error") ? null : data.optInt("error");

            // The user is replaced only when a non-null object is present; otherwise any earlier
            // value is kept.
            if (data.has("user") && !data.isNull("user"))
                user = new UserDefault(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("error", error);
        // A null user is put as null, which JSONObject treats as removing the key, so no "user"
        // entry appears.
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());

        return json;
    }
}
