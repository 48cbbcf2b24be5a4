package lv.zentabex.api.d.komixeris.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// type#3732
public class Faces extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  /**
   * There are no fields, so parsing only checks the type tag and output adds only "_t" to what
   * ApiStruct writes.
   */
  public Faces() {
_T = 3732;
_CL = "D\\Komixeris__Faces";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public Faces(JSONObject in, boolean noCheck) throws Exception {
_T = 3732;
_CL = "D\\Komixeris__Faces";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public Faces(JSONObject in) throws Exception {
_T = 3732;
_CL = "D\\Komixeris__Faces";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static Faces cast(JSONObject in) throws Exception {
    // Unlike the constructors, cast returns null rather than throwing on a wrong tag.
    Faces response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3732) {
        response = new Faces(in);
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
    // An absent "_t" passes. A different tag throws unless noCheck is set.
    if (!noCheck && in.has("_t") && in.optInt("_t") != _T) {
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    return o;
  }

}
