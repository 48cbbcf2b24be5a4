/*
 * Reads infobox state from JSON, tagged with type id 3357: four optional booleans, an optional
 * gift and an optional user. Unlike the Integer fields elsewhere, these booleans stay null when
 * their key is absent or JSON null. The user comes from the users package's User through its cast
 * method. toJSON writes every field back, converting nested objects through their own toJSON and
 * leaving out null ones.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns information used for infobox.
 */
@SuppressWarnings({"WeakerAccess"})
public class GetInfoboxRe extends ApiStruct {

    public Boolean canShuffleUsers;

    /**
     * Returns if infobox is closed.
     */
    public Boolean closed;

    @Nullable
    public ListItem gift;

    /**
     * Returns if it is already paid.
     */
    public Boolean paid;

    /**
     * Returns if it should be displayed.
     */
    public Boolean show;

    // Fully qualified because this User is the users package type, not the gifts package User read
    // by the other result classes.
    @Nullable
    public lv.zentabex.api.users.struct.User user;

    public boolean noCheck = false;

    public GetInfoboxRe() {
        _T = 3357;
        _CL = "Gifts__GetInfoboxRe";
    }

    public GetInfoboxRe(JSONObject struct, boolean noCheck) throws Exception {
        _T = 3357;
        _CL = "Gifts__GetInfoboxRe";
        // Must be set before init, which checks it before reading any field.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetInfoboxRe(JSONObject struct) throws Exception {
        _T = 3357;
        _CL = "Gifts__GetInfoboxRe";
        init(struct);
    }

    public static GetInfoboxRe cast(JSONObject struct) throws Exception {
        GetInfoboxRe re = null;
        if (struct != null && struct.has("_t")) {
            // A "_t" other than 3357 gives null; only a match builds an instance.
            if (struct.optInt("_t")!=3357) return re;
            re = new GetInfoboxRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        // isNull is true for an absent key and for JSON null, so both leave null. A present value
        // goes through optBoolean, which gives false for anything it cannot read as a boolean. For
        // example, {"closed": true} sets closed to true and canShuffleUsers to null.
        this.canShuffleUsers = struct.isNull("canShuffleUsers")?null:struct.optBoolean("canShuffleUsers");
        this.closed = struct.isNull("closed")?null:struct.optBoolean("closed");
        if (struct.has("gift") && !struct.isNull("gift")) {
            this.gift = new ListItem(struct.optJSONObject("gift"));
        }
        this.paid = struct.isNull("paid")?null:struct.optBoolean("paid");
        this.show = struct.isNull("show")?null:struct.optBoolean("show");
        if (struct.has("user") && !struct.isNull("user")) {
            // Unlike gift, which is built directly, the user goes through that type's cast, so it
            // is that method that decides what is stored.
            this.user = lv.zentabex.api.users.struct.User.cast(struct.optJSONObject("user"));
        }
    }

    /**
     * <p>create JSONObject</p>
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        // A null Boolean is passed as an Object, so put drops the key instead of writing false.
        struct.put("canShuffleUsers", this.canShuffleUsers);
        struct.put("closed", this.closed);
        // The null branch avoids calling toJSON on a missing gift; put with null omits the key.
        if (this.gift == null) {
            struct.put("gift", this.gift);
        } else {
            struct.put("gift", this.gift.toJSON());
        }
        struct.put("paid", this.paid);
        struct.put("show", this.show);
        if (this.user == null) {
            struct.put("user", this.user);
        } else {
            struct.put("user", this.user.toJSON());
        }
        return struct;
    }

}
