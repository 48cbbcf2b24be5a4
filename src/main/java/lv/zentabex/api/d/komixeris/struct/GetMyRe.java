package lv.zentabex.api.d.komixeris.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// type#3736
public class GetMyRe extends ApiStruct {

  /**
   * If set to true, all "_t" checks will be disabled
   */
  public boolean noCheck = false;

  public GetMyRe() {
_T = 3736;
_CL = "D\\Komixeris__GetMyRe";
  }

  /**
   * Create and parse
   * @param in JSON data
   * @param noCheck flag, if set to true, all "_t" checks will be disabled
   * @throws Exception if "_t" type is invalid
   */
  public GetMyRe(JSONObject in, boolean noCheck) throws Exception {
_T = 3736;
_CL = "D\\Komixeris__GetMyRe";
this.noCheck = noCheck;
    init(in);
  }

  /**
   * Create and parse
   * @param in JSON data
   * @throws Exception if "_t" type is invalid
   */
  public GetMyRe(JSONObject in) throws Exception {
_T = 3736;
_CL = "D\\Komixeris__GetMyRe";
    init(in);
  }

  /**
   * Cast and parse
   * @param in JSON data
   * @return this if cast is correct
   * @throws Exception if "_t" type is invalid
   */
  @SuppressWarnings("All")
  public static GetMyRe cast(JSONObject in) throws Exception {
    // Returns null for null input, a missing "_t" or a type other than 3736.
    GetMyRe response = null;
    if (in != null && in.has("_t")) {
      int t = in.optInt("_t");
      if (t == 3736) {
        response = new GetMyRe(in);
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
    // Items are appended to the existing list, so running init again duplicates them.
    if (in.has("items") && !in.isNull("items")) {
      JSONArray array = in.optJSONArray("items");
      for (int i = 0; i < array.length(); i++) {
        // A non-object entry gives null from optJSONObject, which yields an empty ComicItem
        // because its init returns early. An item tagged with another type throws and fails the
        // whole page.
        this.items.add(new ComicItem(array.optJSONObject(i)));
      }
    }
    // pg and pgs become 0 when they are missing.
    this.pg = in.optInt("pg");
    this.pgs = in.optInt("pgs");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // items is always written, as an empty array when there are none.
    JSONArray items = new JSONArray();
    for (ComicItem item : this.items) {
      items.put(item.toJSON());
    }
    o.put("items", items);
    o.put("pg", this.pg);
    o.put("pgs", this.pgs);
    return o;
  }

  // fields

  public List<ComicItem> items = new ArrayList<>();


  /**
   * Current page
   */
  public Integer pg;

  /**
   * Total pages
   */
  public Integer pgs;

}
