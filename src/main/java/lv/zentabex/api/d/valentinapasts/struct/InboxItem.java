/*
 * Models one message entry under type code 4276, with an optional nested card, a sender and a
 * receiver, text fields, counters and flags. init reads each key by its own rule: the card through
 * the CardItem constructor, the two users through User.cast, strings only when present and
 * non-null, numbers through optInt, and flags as nullable booleans. toJSON writes all fields back,
 * expanding nested objects with their own toJSON and omitting any that are null.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends lv.zentabex.api.ApiStruct {

    /**
     * Applies only to this entry's "_t". The nested card is built with the one-argument
     * constructor and keeps its own check.
     */
    public boolean noCheck = false;

    public InboxItem() {
        super();
        this._T = 4276;
        this._CL = "D\\Valentinapasts__InboxItem";
    }

    public InboxItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4276;
        this._CL = "D\\Valentinapasts__InboxItem";
        this.noCheck = noCheck;
        this.init(json);
    }

    public InboxItem(JSONObject json) throws Exception {
        super();
        this._T = 4276;
        this._CL = "D\\Valentinapasts__InboxItem";
        this.init(json);
    }

    @Nullable
    public static lv.zentabex.api.d.valentinapasts.struct.InboxItem cast(JSONObject json) throws Exception {
        // Returns null for a null object, a missing "_t" or any code other than 4276. Otherwise
        // the constructor runs and repeats the same check inside init.
        lv.zentabex.api.d.valentinapasts.struct.InboxItem result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4276) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.InboxItem(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            // A card whose "_t" differs from 4265 throws from the CardItem constructor. Since card
            // is the first key read, no field of this entry has been set when that happens.
            if (json.has("card") && !json.isNull("card"))
                this.card = new lv.zentabex.api.d.valentinapasts.struct.CardItem(json.optJSONObject("card"));

            this.closed = json.isNull("closed") ? null : json.optBoolean("closed");

            // id and ppl become 0 when missing, so a stored 0 cannot be told apart from an absent
            // key.
            this.id = json.optInt("id");

            if (json.has("msg") && !json.isNull("msg"))
                this.msg = json.optString("msg", null);

            this.ppl = json.optInt("ppl");

            // The users go through User.cast instead of a constructor, so receiver and sender hold
            // whatever that method returns for the object.
            if (json.has("receiver") && !json.isNull("receiver"))
                this.receiver = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("receiver"));

            // receivers is read as text, not as a list of users; a non-string value is stored in
            // its string form.
            if (json.has("receivers") && !json.isNull("receivers"))
                this.receivers = json.optString("receivers", null);

            this.responded = json.isNull("responded") ? null : json.optBoolean("responded");

            this.seen = json.isNull("seen") ? null : json.optBoolean("seen");

            if (json.has("sender") && !json.isNull("sender"))
                this.sender = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("sender"));

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        // A null card is passed to put as null, which removes the key, so "card" is absent rather
        // than JSON null. The same holds for receiver and sender below.
        if (this.card == null) {
            json.put("card", this.card);
        } else {
            json.put("card", this.card.toJSON());
        }

        json.put("closed", this.closed);

        json.put("id", this.id);

        json.put("msg", this.msg);

        json.put("ppl", this.ppl);

        if (this.receiver == null) {
            json.put("receiver", this.receiver);
        } else {
            json.put("receiver", this.receiver.toJSON());
        }

        json.put("receivers", this.receivers);

        json.put("responded", this.responded);

        json.put("seen", this.seen);

        if (this.sender == null) {
            json.put("sender", this.sender);
        } else {
            json.put("sender", this.sender.toJSON());
        }


        return json;
    }

    /* @var CardItem card */
    public CardItem card;
    /* @var bool closed */
    public Boolean closed;
    /* @var int id */
    public Integer id;
    /* @var string msg */
    public String msg;
    /* @var int ppl */
    public Integer ppl;
    /* @var User receiver */
    @Nullable
    public User receiver;
    /* @var string receivers */
    public String receivers;
    /* @var bool responded */
    public Boolean responded;
    /* @var bool seen */
    public Boolean seen;
    /* @var User sender */
    @Nullable
    public User sender;

}
