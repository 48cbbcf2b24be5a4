package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Player type Zemenite.Player
 */
public class Player extends ApiStruct {
    /**
     * Custom image
     */
    public Image customImage;

    /**
     * Popular or not
     */
    public Boolean popular;

    /**
     * User info
     */
    public User user;

    /**
     * Is player already voted for
     */
    public Boolean voted;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Player() {
        // Keep equal to the literal 4595 in cast. GetPopularAllRe builds its users through the
        // constructor, which checks against this value.
        this._T = 4595;
        this._CL = "D\\Zemenite__Player";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Player(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4595;
        this._CL = "D\\Zemenite__Player";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Player(JSONObject item) throws Exception {
        this._T = 4595;
        this._CL = "D\\Zemenite__Player";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Player cast(JSONObject item) throws Exception {
        Player result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4595) {
                return null;
            }
            result = new Player(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        // Only a present "_t" is checked. A missing one passes, and a non-numeric one reads as 0
        // and throws.
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // Set only when the key is present and not null, so customImage and user otherwise keep
        // their earlier value.
        if (item.has("customImage") && !item.isNull("customImage")) {
            this.customImage = Image.cast(item.optJSONObject("customImage"));
        }
        // popular and voted stay null when missing or JSON null. Any value other than a boolean or
        // "true"/"false" reads as false.
        this.popular = (item.isNull("popular")) ? null : item.optBoolean("popular");
        if (item.has("user") && !item.isNull("user")) {
            this.user = User.cast(item.optJSONObject("user"));
        }
        this.voted = (item.isNull("voted")) ? null : item.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Written so that the output passes cast and init for this type.
        json.put("_t", this._T);

        // A null customImage or user is left out, because put with null removes the key.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }


        json.put("popular", this.popular);


        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }


        json.put("voted", this.voted);


        return json;
    }
}
