/*
 * Decodes and encodes one inbox entry: an optional CardItem, sender and receiver users, message
 * text and status flags. init delegates nested objects to CardItem's constructor and to User.cast.
 * toJSON calls their toJSON in turn, so a whole entry round-trips through one call.
 */
package lv.zentabex.api.d.pasts22.struct;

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
    public String shared;
    public boolean noCheck = false;

    public InboxItem() {
        super();
        this._CL = "D\\Pasts22__InboxItem";
        this._T = 5899;
    }

    public InboxItem(JSONObject data) throws Exception {
        super();
        this._CL = "D\\Pasts22__InboxItem";
        this._T = 5899;
        init(data);
    }

    public InboxItem(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._CL = "D\\Pasts22__InboxItem";
        this._T = 5899;
        this.noCheck = noCheck;
        init(data);
    }

    public static InboxItem cast(JSONObject data) throws Exception {
        if((data != null) && data.has("_t")) {
            if(data.optInt("_t") != 5899) {
                return null;
            } else {
                return new InboxItem(data);
            }
        } else {
            return null;
        }
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("card") && !data.isNull("card")) {
            // Built with the CardItem constructor rather than CardItem.cast. A nested "card" with
            // a wrong "_t" therefore throws here instead of being set to null.
            this.card = new lv.zentabex.api.d.pasts22.struct.CardItem(data.optJSONObject("card"));
        }
        // closed, responded and seen are tri-state: null when missing or JSON null, otherwise the
        // optBoolean value.
        this.closed = data.isNull("closed") ? null : data.optBoolean("closed");
        // id and ppl read as 0 when missing, unlike the Boolean fields.
        this.id = data.optInt("id");
        if(data.has("msg") && !data.isNull("msg")) {
            this.msg = data.optString("msg",null);
        }
        this.ppl = data.optInt("ppl");
        if(data.has("receiver") && !data.isNull("receiver")) {
            // Unlike card, the users go through User.cast, whose result is stored as is.
            this.receiver = User.cast(data.optJSONObject("receiver"));
        }
        if(data.has("receivers") && !data.isNull("receivers")) {
            this.receivers = data.optString("receivers",null);
        }
        this.responded = data.isNull("responded") ? null : data.optBoolean("responded");
        this.seen = data.isNull("seen") ? null : data.optBoolean("seen");
        if(data.has("sender") && !data.isNull("sender")) {
            this.sender = User.cast(data.optJSONObject("sender"));
        }
        if(data.has("shared") && !data.isNull("shared")) {
            this.shared = data.optString("shared",null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t",this._T);
        // Each nested object is converted only when present. A null child is passed as null, so
        // put leaves that key out.
        result.put("card",this.card == null ? null : this.card.toJSON());
        result.put("closed",this.closed);
        result.put("id",this.id);
        result.put("msg",this.msg);
        result.put("ppl",this.ppl);
        result.put("receiver",this.receiver == null ? null : this.receiver.toJSON());
        result.put("receivers",this.receivers);
        result.put("responded",this.responded);
        result.put("seen",this.seen);
        result.put("sender",this.sender == null ? null : this.sender.toJSON());
        result.put("shared",this.shared);

        return result;
    }

}
