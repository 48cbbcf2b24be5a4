/*
 * Holds a counters reply tagged with type code 2328: an integer count and three nullable flags,
 * isPaid, seen and unsubscribed. The constructors and the guarded cast hand the JSON to init,
 * which checks the tag and copies the values. toJSON writes the same keys back onto the parent's
 * JSON.
 */
package lv.zentabex.api.d.kodoma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCountersRe
  extends ApiStruct
{
  public Integer count;
  public Boolean isPaid;
  public Boolean seen;
  /**
   * The field initializer runs before each constructor body, so the two-argument constructor can
   * still override it before init reads it.
   */
  public boolean noCheck = false;
  public Boolean unsubscribed;
  
  public GetCountersRe()
  {
    this._T = 2328;
    this._CL = "D\\Kodoma__GetCountersRe";
  }
  
  public GetCountersRe(JSONObject object)
    throws Exception
  {
    this._T = 2328;
    this._CL = "D\\Kodoma__GetCountersRe";
    init(object);
  }
  
  public GetCountersRe(JSONObject object, boolean noCheck)
    throws Exception
  {
    this._T = 2328;
    this._CL = "D\\Kodoma__GetCountersRe";
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Builds an instance only when "_t" is present and equals 2328; null input, a missing tag or
   * another code all give null.
   */
  public static GetCountersRe cast(JSONObject object)
    throws Exception
  {
    GetCountersRe countersRe = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      countersRe = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2328) {
          return null;
        }
        countersRe = new GetCountersRe(object);
      }
    }
    return countersRe;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // An absent tag is accepted; only a present, different code throws, and noCheck turns the
    // check off.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // A missing count becomes 0 rather than null, because optInt supplies 0 as its fallback.
    this.count = Integer.valueOf(object.optInt("count"));
    // Each flag stays null when its key is missing or JSON null, so callers must tell null apart
    // from false; {"isPaid":true} gives isPaid true, seen null and unsubscribed null.
    this.isPaid = object.isNull("isPaid") ? null : Boolean.valueOf(object.optBoolean("isPaid"));
    this.seen = object.isNull("seen") ? null : Boolean.valueOf(object.optBoolean("seen"));
    this.unsubscribed = object.isNull("unsubscribed") ? null : Boolean.valueOf(object.optBoolean("unsubscribed"));
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    object.put("count", this.count);
    // Null flags are dropped from the output rather than written as JSON null, because put removes
    // a key given null.
    object.put("isPaid", this.isPaid);
    object.put("seen", this.seen);
    object.put("unsubscribed", this.unsubscribed);
    return object;
  }
}
