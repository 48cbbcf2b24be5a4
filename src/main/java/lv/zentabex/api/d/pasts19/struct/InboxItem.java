/*
 * Holds one message entry: an optional card, text, flags, counts, sender and receiver users, and
 * receivers as a single string. init reads the nested card through the CardItem constructor, which
 * applies its own type check, and reads users through User.cast. toJSON writes nested objects
 * through their own toJSON and leaves out any that are null. Strings and nested objects stay null
 * when their keys are absent or JSON null.
 */
package lv.zentabex.api.d.pasts19.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
    public CardItem card;
    public Boolean closed;
    public Integer id;
    public String msg;
    public Integer ppl;
    public User receiver;
    public String receivers;
    public Boolean responded;
    public Boolean seen;
    public User sender;
    @Nullable
    public String shared;

    public InboxItem() {
        _T = 4775;
        _CL = "D\\Pasts19__InboxItem";
    }

    /**
     * When true, init skips the _t check for this entry only; the nested card is still checked by
     * its own constructor.
     */
    public boolean noCheck = false;

    public InboxItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 4775;
        _CL = "D\\Pasts19__InboxItem";
        this.noCheck = noCheck;
        init(json);
    }

    public InboxItem(JSONObject json) throws Exception {
        super();
        _T = 4775;
        _CL = "D\\Pasts19__InboxItem";
        init(json);
    }

    /**
     * Gives an InboxItem only when _t is present and matches; otherwise null.
     */
    public static InboxItem cast(JSONObject json) throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        int type = json.optInt("_t");
        if(type == 4775){
            return new InboxItem(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null){
            return;
        }

        // Only a present, different _t throws; an object with no _t is parsed.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        else { 
            if(json.has("card") && !json.isNull("card")){
                // The CardItem constructor throws when the nested card has a different _t, so a
                // wrong nested type fails the whole entry; a card value that is not an object
                // gives a CardItem with all fields null.
                card = new CardItem(json.optJSONObject("card"));
            }
            closed = json.isNull("closed") ? null : json.optBoolean("closed");
            // id becomes 0 when missing, as does ppl below.
            id = json.optInt("id");
            if(json.has("msg") && !json.isNull("msg")){
                msg = json.optString("msg",null);
            }
            ppl = json.optInt("ppl");
            if(json.has("receiver") && !json.isNull("receiver")){
                // receiver is set to whatever User.cast returns for the nested object, so it is
                // not constructed directly as card is.
                receiver = User.cast(json.optJSONObject("receiver"));
            }
            if(json.has("receivers") && !json.isNull("receivers")){
                receivers = json.optString("receivers",null);
            }
            // responded and seen are null when absent or JSON null, not false.
            responded = json.isNull("responded") ? null : json.optBoolean("responded");
            seen = json.isNull("seen") ? null : json.optBoolean("seen");
            if(json.has("sender") && !json.isNull("sender")){
                sender = User.cast(json.optJSONObject("sender"));
            }
            if(json.has("shared") && !json.isNull("shared")){
                shared = json.optString("shared",null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null card is put as null, which removes the key, so the output has no card entry
        // rather than a JSON null; receiver and sender below behave the same way.
        if(card == null){
            json.put("card", card);
        } else{
            json.put("card", card.toJSON());
        }
        json.put("closed", closed);
        json.put("id", id);
        json.put("msg", msg);
        json.put("ppl", ppl);
        if(receiver == null){
            json.put("receiver", receiver);
        } else{
            json.put("receiver", receiver.toJSON());
        }
        json.put("receivers", receivers);
        json.put("responded", responded);
        json.put("seen", seen);
        if(sender == null){
            json.put("sender", sender);
        } else{
            json.put("sender", sender.toJSON());
        }
        // A null shared string removes the key, so it is absent from the output rather than
        // written as null.
        json.put("shared", shared);
        return json;
    }
}
