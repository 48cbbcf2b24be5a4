/*
 * Pairs an optional Image and an optional UserDefault parsed from JSON, and serializes them back.
 * init checks "_t" unless noCheck is set, then builds each nested object only when its key is
 * present and not JSON null. cast returns null unless "_t" is present and matches. toJSON writes
 * "_t" and each nested object through its own toJSON.
 */
package lv.zentabex.api.d.kopajautrak.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Player struct
* Игрок конструкт
*/
public class Player extends ApiStruct {
    public Image customImage;
    public UserDefault user;

    public Player() {
        _T = 5345;
        _CL = "D\\Kopajautrak__Player";
    }
    
    /**
     * Initialized to false before any constructor body, so the single-argument constructor always
     * checks the tag.
     */
    public boolean noCheck = false;

    public Player(JSONObject json, boolean noCheck) throws Exception {
        _T = 5345;
        _CL = "D\\Kopajautrak__Player";
        // Assigned ahead of init because init reads it for the tag check.
        this.noCheck = noCheck;
        init(json);
    }

    public Player(JSONObject json) throws Exception {
        _T = 5345;
        _CL = "D\\Kopajautrak__Player";
        init(json);
    }

    /**
    * Returns instance of Player created from json object or null otherwise
    * Возвращает экземпляр Игрок создается из объекта json или в противном случае нулевой
    */
    public static Player cast(JSONObject json) throws Exception {

        // cast rejects JSON without "_t", while the constructors accept it.
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5345) return null;

        return new Player(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {

            // Only a present, different "_t" throws; JSON with no "_t" is parsed as a Player.
            if (!noCheck)
                if (json.has("_t") && json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // customImage goes through Image's cast entry point, while user below is built with
            // the UserDefault constructor. Either field stays null when its key is absent or JSON
            // null.
            if (json.has("customImage") && !json.isNull("customImage"))
                this.customImage = Image.cast(json.optJSONObject("customImage"));
            if (json.has("user") && !json.isNull("user"))
                this.user = new UserDefault(json.optJSONObject("user"));

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // With a null image put removes the key, so a Player without an image serializes with no
        // "customImage" entry. Otherwise the nested object's own toJSON output is stored.
        if (customImage == null)
            jsonObject.put("customImage", customImage);
        else
            jsonObject.put("customImage", customImage.toJSON());
        // Same pattern for user: null drops the key, and a present user is written as its own
        // JSON.
        if (user == null)
            jsonObject.put("user", user);
        else
            jsonObject.put("user", user.toJSON());

        return jsonObject;
    }
}
