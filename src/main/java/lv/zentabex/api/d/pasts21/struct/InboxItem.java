/*
 * Holds one message entry: an embedded CardItem, the sender and receiver users, the text msg, and
 * the closed, responded and seen flags. init fills the fields from JSON, handing the card to
 * CardItem and the users to User.cast. toJSON nests their own toJSON output under the same keys.
 * GetCard returns one of these directly, and Inbox keeps a list of them.
 */
package lv.zentabex.api.d.pasts21.struct;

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

  {
    this._T = 5653;
    this._CL = "D\\Pasts21__InboxItem";
  }

  public InboxItem() {

  }

  public InboxItem(JSONObject is, boolean noCheck) throws Exception {
    this.noCheck = noCheck;
    init(is);
  }

  public InboxItem(JSONObject is) throws Exception {
    init(is);
  }

  public static InboxItem cast(JSONObject is) throws Exception {
    if (is != null) {
      if (is.has("_t")) {
        if ((is.optInt("_t")) == 5653)
          return new InboxItem(is);
      } else {
        return null;
      }
    }
    return null;
  }

  public void init(JSONObject is) throws Exception {
    if (is == null)
      return;
    if (!noCheck && is.has("_t") && is.optInt("_t") != _T) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // The nested card is built without noCheck, so a card tagged with another "_t" throws and
    // aborts this whole entry, even when this item skips its own check.
    if (is.has("card") && !is.isNull("card"))
      this.card = new CardItem(is.optJSONObject("card"));
    this.closed = !is.isNull("closed") ? is.optBoolean("closed") : null;
    this.id = is.optInt("id");
    if (is.has("msg") && !is.isNull("msg"))
      this.msg = is.optString("msg", null);
    // id and ppl read 0 when absent, unlike the Boolean flags, which stay null.
    this.ppl = is.optInt("ppl");
    if (is.has("receiver") && !is.isNull("receiver"))
      this.receiver = User.cast(is.optJSONObject("receiver"));
    if (is.has("receivers") && !is.isNull("receivers"))
      this.receivers = is.optString("receivers", null);
    this.responded = !is.isNull("responded") ? is.optBoolean("responded") : null;
    this.seen = !is.isNull("seen") ? is.optBoolean("seen") : null;
    if (is.has("sender") && !is.isNull("sender"))
      this.sender = User.cast(is.optJSONObject("sender"));
    if (is.has("shared") && !is.isNull("shared"))
      this.shared = is.optString("shared", null);
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null card is passed to put as null, which org.json treats as removing the key, so the
    // output omits "card" rather than writing null; receiver and sender behave the same way.
    if (this.card == null)
      json.put("card", this.card);
    else
      json.put("card", this.card.toJSON());
    json.put("closed", this.closed);
    json.put("id", this.id);
    json.put("msg", this.msg);
    json.put("ppl", this.ppl);
    if (this.receiver == null)
      json.put("receiver", this.receiver);
    else
      json.put("receiver", this.receiver.toJSON());
    json.put("receivers", this.receivers);
    json.put("responded", this.responded);
    json.put("seen", this.seen);
    if (this.sender == null)
      json.put("sender", this.sender);
    else
      json.put("sender", this.sender.toJSON());
    json.put("shared", this.shared);

    return json;
  }

}
