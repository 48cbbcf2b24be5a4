/*
 * Maps one inbox or outbox entry between JSON and fields: a nested card, optional sender and
 * receiver users, a message and several flags. init validates the type code, then reads each key
 * with its own rule. Integers default to 0. Booleans become null when absent or JSON null. Strings
 * and nested objects are set only when present and non-null. cast builds an instance only for "_t"
 * 3908, and toJSON writes the fields back, with nested objects serializing themselves.
 */
package lv.zentabex.api.d.dainas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
  
  /* Card */
  public CardItem card;
  
  /* Closed */
  public Boolean closed;
  
  /* Record ID */
  public Integer id;
  
  /* Message */
  public String msg;
  
  /* Participant count */
  public Integer ppl;
  
  /* Receiver */
  @Nullable
  public User receiver;
  
  /* Receivers */
  public String receivers;
  
  /* Responded */
  public Boolean responded;
  
  /* Seen */
  public Boolean seen;
  
  /* Sender */
  @Nullable
  public User sender;
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public InboxItem() {
    _T = 3908;
    _CL = "D\\Dainas__InboxItem";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public InboxItem(JSONObject o, boolean noCheck) throws Exception {
    _T = 3908;
    _CL = "D\\Dainas__InboxItem";
    // noCheck must be assigned before init runs, because init reads it to decide whether to
    // validate "_t".
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public InboxItem(JSONObject o) throws Exception {
    _T = 3908;
    _CL = "D\\Dainas__InboxItem";
    init(o);
  }
  
  
  /**
   * Return InboxItem object if it is possible to build from this JSON object
   * 
   */
  public static InboxItem cast(JSONObject o) throws Exception {
    InboxItem model = null;
    if(o == null) return model;
    // cast returns null for a null object, for one without "_t", and for any other code. For
    // example, "_t" 3905 yields null instead of an exception, whereas the constructor would throw.
    if(o.has("_t")) {
      int type = o.optInt("_t");
      if(type == 3908) {
        model = new InboxItem(o);
      }
    }
    return model;
  }
  
  
  /**
   * Parse object from JSON object
   * 
   */
  public void init(JSONObject o) throws Exception {
    if(o == null) return;
    if(!noCheck) {
      if(o.has("_t")) {
        int type = o.optInt("_t");
        // A present "_t" other than 3908 throws, and a missing one is accepted. A non-numeric "_t"
        // reads as 0 and also throws. The message reports the expected code.
        if(type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }
      
    if(o.has("card") && !o.isNull("card")) {
      // If "card" is not an object, optJSONObject gives null and the CardItem stays empty. A card
      // with a wrong "_t" throws and aborts the whole item.
      card = new CardItem(o.optJSONObject("card"));
    }
      
    // isNull is also true for a missing key, so closed is null both when absent and when JSON
    // null.
    closed = o.isNull("closed") ? null : o.optBoolean("closed");
      
    // optInt yields 0 for a missing, null or non-numeric id, so 0 cannot be told apart from
    // absence.
    id = o.optInt("id");
      
    // When "msg" is missing or null, msg keeps its current value, which is null on a fresh object.
    if(o.has("msg") && !o.isNull("msg")) msg = o.optString("msg", null);
      
    ppl = o.optInt("ppl");
      
    if(o.has("receiver") && !o.isNull("receiver")) {
      // Unlike card, which is built directly, receiver is obtained through User.cast.
      receiver = User.cast(o.optJSONObject("receiver"));
    }
      
    // receivers is a single string, unlike the receiver id list that Send transmits.
    if(o.has("receivers") && !o.isNull("receivers")) receivers = o.optString("receivers", null);
      
    responded = o.isNull("responded") ? null : o.optBoolean("responded");
      
    seen = o.isNull("seen") ? null : o.optBoolean("seen");
      
    if(o.has("sender") && !o.isNull("sender")) {
      sender = User.cast(o.optJSONObject("sender"));
    }
      
  }
  
  
  /**
   * Create JSON object value from this object
   * 
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // When card is null, put removes the key, so the output has no "card" entry. Otherwise the
    // nested card writes its own "_t" 3897.
    if(card == null) {
      o.put("card", card);
    } else {
      o.put("card", card.toJSON());
    }
    o.put("closed", closed);
    o.put("id", id);
    o.put("msg", msg);
    o.put("ppl", ppl);
    // receiver and sender follow the same rule: null drops the key, and a value is serialized
    // through User's toJSON.
    if(receiver == null) {
      o.put("receiver", receiver);
    } else {
      o.put("receiver", receiver.toJSON());
    }
    o.put("receivers", receivers);
    o.put("responded", responded);
    o.put("seen", seen);
    if(sender == null) {
      o.put("sender", sender);
    } else {
      o.put("sender", sender.toJSON());
    }
    return o;
  }
  
}
