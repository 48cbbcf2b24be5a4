/*
 * Represents one message entry (type 4302) that nests a CardItem and up to two User records
 * alongside text, counts and status flags. init reads each key by its own rule: strings and nested
 * objects stay unchanged when missing or null, integers fall back to 0, and Booleans become null.
 * toJSON reverses this, calling the nested objects' toJSON and omitting any field that is null.
 * The nested card is type-checked by its own constructor, while the users go through User.cast.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
    /**
     * Stays null until init finds a non-null "card" key.
     */
    public CardItem card;
    public Boolean closed;
    public Integer id;
    public String msg;
    public Integer ppl;
    @Nullable
    public User receiver;
    /**
     * Read as a plain string and not parsed further; it is separate from the receiver object.
     */
    public String receivers;
    public Boolean responded;
    public Boolean seen;
    @Nullable
    public User sender;

    public boolean noCheck = false;


    public InboxItem() {
        super();
        _T = 4302;
        _CL = "D\\Sieviesudiena19__InboxItem";
    }

    public InboxItem(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4302;
        _CL = "D\\Sieviesudiena19__InboxItem";

        noCheck = noTypeCheck;
        init(json);
    }

    public InboxItem(JSONObject json) throws Exception {
        super();
        _T = 4302;
        _CL = "D\\Sieviesudiena19__InboxItem";

        init(json);
    }

    public static InboxItem cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4302) {
                return new InboxItem(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {

        if (json != null) {
            if (!noCheck && json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }


            if (!json.has("card") || json.isNull("card")) {
            } else {
                // A "card" value that is not an object makes optJSONObject return null, which
                // gives a CardItem with every field null rather than leaving card null; a card
                // with a different "_t" throws out of this init.
                card = new CardItem(json.optJSONObject("card"));
            }


            // An absent key also counts as null here, so closed, responded and seen are null for
            // {} while a present non-boolean value reads as false.
            if (json.isNull("closed")) {
                closed = null;
            } else {
                closed = json.optBoolean("closed");
            }


            // id and ppl fall back to 0 when missing, so an id of 0 may be a real value or no id
            // at all.
            id = json.optInt("id");


            if (!json.has("msg") || json.isNull("msg")) {
            } else {
                msg = json.optString("msg", null);
            }


            ppl = json.optInt("ppl");


            if (!json.has("receiver") || json.isNull("receiver")) {
            } else {
                // Uses User.cast instead of a constructor, so what ends up in receiver, and
                // likewise in sender, depends on that method's handling of the object.
                receiver = User.cast(json.optJSONObject("receiver"));
            }


            if (!json.has("receivers") || json.isNull("receivers")) {
            } else {
                receivers = json.optString("receivers", null);
            }


            if (json.isNull("responded")) {
                responded = null;
            } else {
                responded = json.optBoolean("responded");
            }


            if (json.isNull("seen")) {
                seen = null;
            } else {
                seen = json.optBoolean("seen");
            }


            if (!json.has("sender") || json.isNull("sender")) {
            } else {
                sender = User.cast(json.optJSONObject("sender"));
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // The null branch puts null, which removes the key, so a missing card is omitted instead
        // of written as JSON null; otherwise the card's own JSON is nested.
        if (card == null) {
            json.put("card", card);
        } else {
            json.put("card", card.toJSON());
        }

        json.put("closed", closed);


        json.put("id", id);


        json.put("msg", msg);


        json.put("ppl", ppl);

        // Same rule as for card: a null receiver or sender drops its key.
        if (receiver == null) {
            json.put("receiver", receiver);
        } else {
            json.put("receiver", receiver.toJSON());
        }


        json.put("receivers", receivers);


        json.put("responded", responded);


        json.put("seen", seen);

        if (sender == null) {
            json.put("sender", sender);
        } else {
            json.put("sender", sender.toJSON());
        }


        return json;
    }

}
