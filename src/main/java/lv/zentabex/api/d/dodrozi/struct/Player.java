/*
 * Holds a player entry made of an optional custom image, a user and a voted flag, tagged with type
 * code 5388. init fills the two nested objects through their cast methods, and toJSON nests their
 * own JSON output. VoteRe builds one of these for its player field.
 */
package lv.zentabex.api.d.dodrozi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public Image customImage;
    public User user;
    public Boolean voted;

    public Player() {

        _T = 5388;
        _CL = "D\\Dodrozi__Player";
    }

    public Player(JSONObject json) throws Exception {
        _T = 5388;
        _CL = "D\\Dodrozi__Player";
        init(json);
    }

    /**
     * @param noCheck If true, checking of returning JSON object type will be omitted!
     */
    public Player(JSONObject json, boolean noCheck) throws Exception {
        _T = 5388;
        _CL = "D\\Dodrozi__Player";
        this.noCheck = noCheck;
        init(json);
    }

    public boolean noCheck = false;

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Only a present "_t" other than 5388 throws, and noCheck skips the check.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (json.has("customImage") && !json.isNull("customImage")) this.customImage = Image.cast(json.optJSONObject("customImage"));
        if (json.has("user") && !json.isNull("user")) this.user = User.cast(json.optJSONObject("user"));
        // voted stays null when absent or JSON null, where optBoolean alone would give false.
        this.voted = json.isNull("voted") ? null : json.optBoolean("voted");
    }

    /**
     * Needs "_t" present: {"voted":true} returns null here, while new Player on the same object
     * sets voted to true.
     */
    public static Player cast(JSONObject json) throws Exception {
        Player res = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 5388) {
                return null;
            }
            res = new Player(json);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null child is passed to put, which in org.json removes the key, so it is omitted.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        json.put("voted", this.voted);
        return json;
    }
}
