package lv.zentabex.api.d.iepriecini.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zentabex API struct VoteItem
 */
public class VoteItem extends ApiStruct {
    /**
     * Ranking
     */
    public Integer type;

    /**
     * Has this item not been seen yet?
     */
    public Boolean unseen;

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
    public VoteItem() {
        super();

        this._T = 5119;
        this._CL = "D\\Iepriecini__VoteItem";
    }

    /**
     * Constructor
     *
     * @param obj     JSONObject
     * @param noCheck When set to <b>true</b> JSON validation will be turned off. This parameter is used internally - for
     *                API value sending, so don't change it if you are using it as a response value.
     */
    public VoteItem(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 5119;
        this._CL = "D\\Iepriecini__VoteItem";
        this.noCheck = noCheck;

        this.init(obj);
    }

    /**
     * Constructor
     *
     * @param obj JSONObject
     */
    public VoteItem(JSONObject obj) throws Exception {
        super();

        this._T = 5119;
        this._CL = "D\\Iepriecini__VoteItem";
        this.noCheck = false;

        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or a "_t" other than 5119. The result is
     * built with the type check on.
     */
    public static VoteItem cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 5119) {
                return new VoteItem(obj);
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

        // type becomes 0 when absent or non-numeric.
        this.type = obj.optInt("type");
        // unseen stays null for an absent or JSON-null key, not false.
        this.unseen = obj.isNull("unseen") ? null : obj.optBoolean("unseen");
        // When user is missing or null the field keeps its earlier value.
        if (obj.has("user") && !obj.isNull("user")) {
            this.user = new UserDefault(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("type", this.type);
        obj.put("unseen", this.unseen);
        // A null user removes the key instead of writing JSON null.
        obj.put("user", this.user == null ? this.user : this.user.toJSON());

        return obj;
    }
}
