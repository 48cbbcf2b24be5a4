package lv.zentabex.api.d.dainas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record count, unread count etc.
 *  
 */
public class Counters extends ApiStruct {
  
  /* Badge counter */
  public Integer badge;
  
  /* New badge counter */
  public Integer badgeNew;
  
  /* Is user paid */
  public Boolean isPaid;
  
  /* Receiver count */
  public Integer recCount;
  
  /* Sent to all receivers */
  public Boolean sentToAll;
  
  /* Unsubscribed */
  public Boolean unsubscribed;
  
  /* If true, field check will be turned off */
  public boolean noCheck = false;
  
  public Counters() {
    _T = 3898;
    _CL = "D\\Dainas__Counters";
  }
  
  
  /**
   * Fields typecode validation will be turned off if noCheck=true
   * 
   */
  public Counters(JSONObject o, boolean noCheck) throws Exception {
    _T = 3898;
    _CL = "D\\Dainas__Counters";
    this.noCheck = noCheck;
    init(o);
  }
  
  
  public Counters(JSONObject o) throws Exception {
    _T = 3898;
    _CL = "D\\Dainas__Counters";
    init(o);
  }
  
  
  /**
   * Return Counters object if it is possible to build from this JSON object
   * 
   */
  public static Counters cast(JSONObject o) throws Exception {
    Counters model = null;
    if(o == null) return model;
    if(o.has("_t")) {
      int type = o.optInt("_t");
      // This literal must equal the code set in the constructors, or init would throw on objects
      // that cast accepted.
      if(type == 3898) {
        model = new Counters(o);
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
      // An object without "_t" is accepted; only a present, different code throws.
      if(o.has("_t")) {
        int type = o.optInt("_t");
        if(type != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }
      
    // Missing counters read as 0, so parsing never leaves badge, badgeNew or recCount null.
    badge = o.optInt("badge");
      
    badgeNew = o.optInt("badgeNew");
      
    // Missing or JSON-null flags stay null, which keeps "unknown" apart from false.
    isPaid = o.isNull("isPaid") ? null : o.optBoolean("isPaid");
      
    recCount = o.optInt("recCount");
      
    sentToAll = o.isNull("sentToAll") ? null : o.optBoolean("sentToAll");
      
    unsubscribed = o.isNull("unsubscribed") ? null : o.optBoolean("unsubscribed");
      
  }
  
  
  /**
   * Create JSON object value from this object
   * 
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // Null values are dropped by put, so unknown flags become missing keys after a round trip.
    o.put("badge", badge);
    o.put("badgeNew", badgeNew);
    o.put("isPaid", isPaid);
    o.put("recCount", recCount);
    o.put("sentToAll", sentToAll);
    o.put("unsubscribed", unsubscribed);
    return o;
  }
  
}
