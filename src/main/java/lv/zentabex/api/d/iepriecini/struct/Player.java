package lv.zentabex.api.d.iepriecini.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API struct Player
 */
public class Player extends ApiStruct {
    /**
     * Error - ID, 0 - no error
     */
    public Integer error;

    /**
     * User data
     */
    public UserDefault user;

    /**
     * Whether JSON validation check is disabled
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Player() {
        super();

        this._T = 5122;
        this._CL = "D\\Iepriecini__Player";
    }

    /**
     * Constructor
     *
     * @param obj     JSONObject
     * @param noCheck When set to <b>true</b> JSON validation will be turned off. This parameter is used internally - for
     *                API value sending, so don't change it if you are using it as a response value.
     */
    public Player(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 5122;
        this._CL = "D\\Iepriecini__Player";
        this.noCheck = noCheck;

        this.init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject
     */
    public Player(JSONObject obj) throws Exception {
        super();

        this._T = 5122;
        this._CL = "D\\Iepriecini__Player";
        this.noCheck = false;

        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 5122. The result is
     * built with the type check on.
     */
    public static Player cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 5122) {
                return new Player(obj);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        // A missing "_t" is accepted; only a present, different type throws.
        if (!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // An absent or non-numeric error reads as 0, the same as "no error".
        this.error = obj.optInt("error");
        // When user is missing or null the field is left untouched, so a second init keeps the
        // earlier user.
        if (obj.has("user") && !obj.isNull("user")) {
            this.user = new UserDefault(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("error", this.error);
        // A null user is passed as null, which removes the key rather than writing JSON null.
        obj.put("user", this.user == null ? this.user : this.user.toJSON());

        return obj;
    }
}
