package lv.zentabex.api.d.komixeris.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.GetFacesRe;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

// type#3730
public class GetUserRe extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  public GetUserRe() {
_T = 3730;
_CL = "D\\Komixeris__GetUserRe";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public GetUserRe(JSONObject in, boolean noCheck) throws Exception {
_T = 3730;
_CL = "D\\Komixeris__GetUserRe";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public GetUserRe(JSONObject in) throws Exception {
_T = 3730;
_CL = "D\\Komixeris__GetUserRe";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static GetUserRe cast(JSONObject in) throws Exception {
    // Returns null for null input, a missing "_t" or a type other than 3730.
    GetUserRe response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3730) {
        response = new GetUserRe(in);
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
    // A missing or JSON null key leaves faces, and likewise user, at null.
    if (in.has("faces") && !in.isNull("faces")) {
        // faces is built with the GetFacesRe constructor, while user goes through User.cast.
        this.faces = new GetFacesRe(in.optJSONObject("faces"));
    }
    if (in.has("user") && !in.isNull("user")) {
        this.user = User.cast(in.optJSONObject("user"));
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // A null faces or user drops that key. Otherwise the nested object's own JSON is written.
    if (this.faces == null) {
      o.put("faces",this.faces);
    } else {
      o.put("faces",this.faces.toJSON());
    }
    if (this.user == null) {
      o.put("user",this.user);
    } else {
      o.put("user",this.user.toJSON());
    }
    return o;
  }

  // fields

  /**
   * Faces
   */
  public GetFacesRe faces;

  /**
   * User object
   */
  public User user;

}
