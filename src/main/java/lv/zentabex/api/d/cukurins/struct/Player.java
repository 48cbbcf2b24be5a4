/*
 * Converts a JSON object tagged "_t" 4248 into one player entry, and converts it back: an optional
 * custom image, the popular and voted flags, and a User. GetPopularAllRe, GetPopularRe and VoteRe
 * build instances through the JSON constructor, so a tag mismatch here throws out of their parsing
 * too. toJSON nests the image and user through their own toJSON.
 */
package lv.zentabex.api.d.cukurins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    public boolean noCheck = false;

    public @Nullable Image customImage;
    public Boolean popular;
    public User user;
    public @Nullable Boolean voted;

    public Player() {
        super();

        _T = 4248; // type code
        _CL = "D\\Cukurins__Player"; // class name
    }

    public Player(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4248; // type code
        _CL = "D\\Cukurins__Player"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        super();

        _T = 4248; // type code
        _CL = "D\\Cukurins__Player"; // class name

        init(json);
    }

    /**
     * Returns null unless "_t" is present and exactly 4248.
     */
    public static Player cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4248 == json.optInt("_t")) {
                return new Player(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        if (json.has("customImage") && !json.isNull("customImage"))
            customImage = Image.cast(json.optJSONObject("customImage"));
        // isNull is true for a missing key as well as for JSON null, so an absent popular or voted
        // becomes null, not false.
        popular = json.isNull("popular") ? null : json.optBoolean("popular");
        // Only a present, non-null "user" is passed to User.cast; otherwise user stays null.
        if (json.has("user") && !json.isNull("user"))
            user = User.cast(json.optJSONObject("user"));
        voted = json.isNull("voted") ? null : json.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        if (customImage == null)
            json.put("customImage", customImage);
        else
            json.put("customImage", customImage.toJSON());
        json.put("popular", popular);
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());
        // A null voted is put as null, which removes the key, so absent and null both come back
        // out as absent.
        json.put("voted", voted);

        return json;
    }
}
