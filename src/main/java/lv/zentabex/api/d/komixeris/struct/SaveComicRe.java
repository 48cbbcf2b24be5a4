package lv.zentabex.api.d.komixeris.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

// type#3734
public class SaveComicRe extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  public SaveComicRe() {
_T = 3734;
_CL = "D\\Komixeris__SaveComicRe";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public SaveComicRe(JSONObject in, boolean noCheck) throws Exception {
_T = 3734;
_CL = "D\\Komixeris__SaveComicRe";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public SaveComicRe(JSONObject in) throws Exception {
_T = 3734;
_CL = "D\\Komixeris__SaveComicRe";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static SaveComicRe cast(JSONObject in) throws Exception {
    // Returns null for null input, a missing "_t" or a type other than 3734.
    SaveComicRe response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3734) {
        response = new SaveComicRe(in);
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
    // A missing or null comicItem leaves the field null. A nested tag other than 3733 throws and
    // fails the whole response.
    if (in.has("comicItem") && !in.isNull("comicItem")) {
            this.comicItem = new ComicItem(in.optJSONObject("comicItem"));
    }
    if (in.has("error") && !in.isNull("error")) {
    // error is set only when the key is present and not JSON null.
    this.error = in.optString("error", null);
    }
    // ok is null when the key is missing or JSON null, so null must be told apart from false.
    this.ok = in.isNull("ok") ? null : in.optBoolean("ok");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    if (this.comicItem == null) {
      o.put("comicItem",this.comicItem);
    } else {
      o.put("comicItem",this.comicItem.toJSON());
    }
    // A null error or ok is left out of the output.
    o.put("error", this.error);
    o.put("ok", this.ok);
    return o;
  }

  // fields

  /**
   * Saved comic
   */
  public ComicItem comicItem;

  /**
   * Error message
   */
  public String error;

  /**
   * Ok or not
   */
  public Boolean ok;

}
