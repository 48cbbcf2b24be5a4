/*
 * Represents a JSON object tagged 5735 that holds a sent count, a nullable unsubscribed flag and a
 * nested user. init fills the scalar fields directly and hands the nested user to User.cast.
 * toJSON writes the user through its own toJSON, or drops the key when there is none.
 */
package lv.zentabex.api.d.kastevir.struct;

import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Random guy block.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class RandomGuy extends Block {

    /**
     * Sent count
     */
    public Integer sent;

    /**
     * Unsubscribed flag, null when the value is missing or null
     */
    public Boolean unsubscribed;

    /**
     * The user
     */
    public User user;

    public boolean noCheck = false;

    public RandomGuy() {
        this._T = 5735;
        this._CL = "D\\Kastevir__RandomGuy";
    }

    public RandomGuy(JSONObject json, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5735;
        this._CL = "D\\Kastevir__RandomGuy";
        this.noCheck = noCheck;
        this.init(json);
    }

    public RandomGuy(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5735;
        this._CL = "D\\Kastevir__RandomGuy";
        this.init(json);
    }

    public static RandomGuy cast(JSONObject json) throws Exception {
        RandomGuy o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5735) {
                return null;
            }
            o = new RandomGuy(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // sent becomes 0 when the key is missing or not numeric.
        this.sent = (Integer) json.optInt("sent");
        // isNull is true both for a missing key and for JSON null, giving null. Otherwise
        // optBoolean reads true, false or their string forms, and falls back to false for anything
        // else.
        this.unsubscribed = json.isNull("unsubscribed") ? null : (Boolean) json.optBoolean("unsubscribed");
        if( json.has("user") && json.isNull("user") == false ) {
            // The user is replaced only when "user" holds a non-null value; otherwise the field
            // keeps what it had.
            this.user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        json.put("sent",         this.sent);
        json.put("unsubscribed", this.unsubscribed);
        if( this.user == null ) {
            // Putting null makes org.json remove the "user" key, so the output omits it.
            json.put("user", this.user);
        }
        else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }
}
