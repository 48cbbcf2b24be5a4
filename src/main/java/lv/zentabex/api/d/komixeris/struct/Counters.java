package lv.zentabex.api.d.komixeris.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// type#3745
public class Counters extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  public Counters() {
_T = 3745;
_CL = "D\\Komixeris__Counters";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public Counters(JSONObject in, boolean noCheck) throws Exception {
// noCheck is set before init so that the type check can be skipped.
_T = 3745;
_CL = "D\\Komixeris__Counters";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public Counters(JSONObject in) throws Exception {
_T = 3745;
_CL = "D\\Komixeris__Counters";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static Counters cast(JSONObject in) throws Exception {
    // Returns null for null input, a missing "_t" or a type other than 3745, and does not throw in
    // those cases.
    Counters response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3745) {
        response = new Counters(in);
      } else {
        return null;
      }
    }
    return response;
  }

  /**
   * Initialize this object
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public void init(JSONObject in) throws Exception {
    if (in == null) {
      return;
    }
    if (!noCheck && in.has("_t") && in.optInt("_t") != _T) {
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }
    // isNull is true for a missing key as well as for JSON null, so unsubscribed stays null in
    // both cases. A non-boolean value reads as false.
    this.unsubscribed = in.isNull("unsubscribed") ? null : in.optBoolean("unsubscribed");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // A null unsubscribed is left out of the output.
    o.put("unsubscribed", this.unsubscribed);
    return o;
  }

  // fields

  /**
   * True if unsubscribed
   */
  public Boolean unsubscribed;

}
