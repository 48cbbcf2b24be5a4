/*
 * Holds counter and status values read from a JSON reply: integer counts, Boolean flags and the
 * megaAudience string. init fills them after a type check on "_t", cast builds an instance only
 * when the tag matches, and toJSON writes the same keys back, dropping any that are null.
 */
package lv.zentabex.api.d.pasts21.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

  public Integer badge;
  public Integer badgeNew;
  public Boolean isPaid;
  public String megaAudience;
  public Boolean megaSent;
  public Boolean open;
  public Integer outCount;
  public Boolean sentToAll;
  public Boolean unsubscribed;
  public boolean noCheck = false;

  {
    this._T = 5652;
    this._CL = "D\\Pasts21__Counters";
  }

  public Counters() {

  }

  public Counters(JSONObject is, boolean noCheck) throws Exception {
    this.noCheck = noCheck;
    init(is);
  }

  public Counters(JSONObject is) throws Exception {
    init(is);
  }

  public static Counters cast(JSONObject is) throws Exception {
    if (is != null) {
      if (is.has("_t")) {
        if ((is.optInt("_t")) == 5652)
          return new Counters(is);
      } else {
        return null;
      }
    }
    return null;
  }

  public void init(JSONObject is) throws Exception {
    if (is == null)
      return;
    // The check is skipped when noCheck is true or when the object has no "_t". The message names
    // this class's expected code, not the one received.
    if (!noCheck && is.has("_t") && is.optInt("_t") != _T) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // optInt turns a missing or non-numeric value into 0, so the integer fields read 0, never
    // null, after init; only the no-argument constructor leaves them null.
    this.badge = is.optInt("badge");
    this.badgeNew = is.optInt("badgeNew");
    // isNull is also true for a missing key, so absent flags become null rather than false; e.g.
    // {"open":true} gives open true and isPaid null.
    this.isPaid = !is.isNull("isPaid") ? is.optBoolean("isPaid") : null;
    if (is.has("megaAudience") && !is.isNull("megaAudience"))
      this.megaAudience = is.optString("megaAudience", null);
    this.megaSent = !is.isNull("megaSent") ? is.optBoolean("megaSent") : null;
    this.open = !is.isNull("open") ? is.optBoolean("open") : null;
    this.outCount = is.optInt("outCount");
    this.sentToAll = !is.isNull("sentToAll") ? is.optBoolean("sentToAll") : null;
    this.unsubscribed = !is.isNull("unsubscribed") ? is.optBoolean("unsubscribed") : null;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("badge", this.badge);
    json.put("badgeNew", this.badgeNew);
    json.put("isPaid", this.isPaid);
    json.put("megaAudience", this.megaAudience);
    json.put("megaSent", this.megaSent);
    json.put("open", this.open);
    json.put("outCount", this.outCount);
    json.put("sentToAll", this.sentToAll);
    json.put("unsubscribed", this.unsubscribed);

    return json;
  }

}
